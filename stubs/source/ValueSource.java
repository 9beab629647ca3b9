// Stand-in for an SDK value source.
package source;

public interface ValueSource {
    Object get();
}
