// Stand-in for FirebaseFirestore's client factory: makes the client that works on the given queue
// and on its instance's documents.
package com.google.firebase.firestore;

import core.FirestoreClient;
import util.AsyncQueue;

public final class ClientFactory {
    private final FirebaseFirestore firestore;

    public ClientFactory(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public Object apply(AsyncQueue queue) {
        return new FirestoreClient(queue, firestore);
    }
}
