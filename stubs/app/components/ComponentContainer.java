// Stand-in for Firebase's ComponentContainer under the name FlagValues uses (library code no registry serves).
package app.components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
