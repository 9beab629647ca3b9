// Stand-in for FirebaseFirestore's client factory: makes the client that works on the given queue
// and on its instance's documents.
package com.google.firebase.firestore;

import core.LocalStore;
import util.AsyncQueue;

public final class D_2 {
    private final FirebaseFirestore firestore;

    public D_2(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public Object apply_2(AsyncQueue queue) {
        return new LocalStore(queue, firestore);
    }
}
