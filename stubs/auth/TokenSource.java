// Stand-in for Firebase's InternalAuthProvider: a token source that listeners are added to.
package auth;

public interface TokenSource {
    void addListener(Object listener);
}
