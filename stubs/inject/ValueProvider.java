// Stand-in for Firebase's inject.Provider (library code no registry serves).
package inject;

public interface ValueProvider {
    Object get();
}
