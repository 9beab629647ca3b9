// Stand-in for Firestore's DocumentSnapshot.
package com.google.firebase.firestore;

import docs.Document;

public class q_2 {
    public final Object b;
    public final Document c;
    public final boolean d;
    public final boolean e;

    public q_2(FirebaseFirestore firestore, Object key, Document document, boolean fromCache, boolean hasPendingWrites) {
        this.b = key;
        this.c = document;
        this.d = fromCache;
        this.e = hasPendingWrites;
    }
}
