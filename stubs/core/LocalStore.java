// Stand-in for Firestore's FirestoreClient: work is queued on its AsyncQueue until it is terminated.
package core;

import util.AsyncQueue;

public final class LocalStore {
    public final AsyncQueue queue;
    public volatile boolean terminated;

    public LocalStore(AsyncQueue queue) {
        this.queue = queue;
    }

    public void ensureOpen() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }
}
