// Stand-in for Firebase's inject.Provider: get gives the provided instance, or null when absent (library code no registry serves).
package inject;

public interface Provider {
    Object get();
}
