// Stand-in for Firebase's ComponentContainer under the name app.config uses (library code no registry serves).
package components;

import inject.Provider;

public interface DependencyContainer {
    Object get(Class<?> type);

    Provider getProvider(Class<?> type);
}
