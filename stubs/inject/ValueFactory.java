// Stand-in for Dagger's Factory (library code no registry serves).
package inject;

public interface ValueFactory {
    Object get();
}
