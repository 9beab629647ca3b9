// Stand-in for Firestore's DocumentSnapshot.
package com.google.firebase.firestore;

import docs.Document;

public class DocumentSnapshot {
    public final Object key;
    public final Document doc;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    /**
     * Drops the firestore argument, which Firestore's snapshot keeps for getReference.
     */
    public DocumentSnapshot(FirebaseFirestore firestore, Object key, Document doc, boolean fromCache, boolean hasPendingWrites) {
        this.key = key;
        this.doc = doc;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
