// Stand-in for Firestore's auth credentials provider: its token source, change listener and token counter.
package tokens;

import auth.TokenSource;

public class TokenProviderHolder {
    public TokenSource source;
    public final Object listener;
    public int tokenCounter;

    public TokenProviderHolder(Object listener) {
        this.listener = listener;
    }

    public synchronized void update() {
        tokenCounter++;
    }
}
