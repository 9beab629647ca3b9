// Stand-in for Firestore's auth credentials provider: its token source and change listener.
package tokens;

import auth.TokenSource;

public class TokenProviderHolder {
    public TokenSource source;
    public final Object listener;

    public TokenProviderHolder(Object listener) {
        this.listener = listener;
    }

    public synchronized void update() {
    }
}
