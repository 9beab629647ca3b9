// Stand-in for Firestore's DocumentReference: a key held by an id, ordered by key, then id.
package com.google.firebase.firestore.local;

import model.DocumentKey;

public final class DocumentReference implements Comparable<DocumentReference> {
    public final DocumentKey key;
    public final int targetOrBatchId;

    public DocumentReference(DocumentKey key, int targetOrBatchId) {
        this.key = key;
        this.targetOrBatchId = targetOrBatchId;
    }

    @Override
    public int compareTo(DocumentReference other) {
        int c = key.compareTo(other.key);
        return c != 0 ? c : Integer.compare(targetOrBatchId, other.targetOrBatchId);
    }
}
