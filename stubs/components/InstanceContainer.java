// Stand-in for Firebase's ComponentContainer under the name flags2 uses (library code no registry serves).
package components;

public interface InstanceContainer {
    Object get(Class<?> type);
}
