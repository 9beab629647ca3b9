// Stand-in for a Firebase ComponentFactory under the name X_2 uses (library code no registry serves).
package registry;

import inject.DependencyContainer;

public interface InstanceFactory {
    Object f(DependencyContainer container);
}
