// Stand-in for Firebase's ComponentContainer under the name MergedRoles uses (library code no registry serves).
package inject;

public interface DependencyContainer {
    Object resolve(Class<?> type);
}
