// Stand-in for FirebaseFirestore's client factory: makes the client that works on the given queue.
package com.google.firebase.firestore;

import core.LocalStore;
import util.AsyncQueue;

public final class D_2 {
    public Object apply_2(AsyncQueue queue) {
        return new LocalStore(queue);
    }
}
