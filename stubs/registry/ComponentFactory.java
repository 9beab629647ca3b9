// Stand-in for a Firebase ComponentFactory under the name MergedRoles uses (library code no registry serves).
package registry;

import inject.DependencyContainer;

public interface ComponentFactory {
    Object create(DependencyContainer container);
}
