// Stand-in for Firebase's ComponentContainer under the name X_2 uses (library code no registry serves).
package inject;

public interface DependencyContainer {
    Object resolve(Class<?> type);
}
