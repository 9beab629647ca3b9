// Stand-in for Firestore's QuerySnapshot.
package com.google.firebase.firestore;

import store.QueryResult;

public class QuerySnapshot {
    /**
     * Stores nothing, unlike Firestore's QuerySnapshot.
     */
    public QuerySnapshot(Query query, QueryResult result, FirebaseFirestore firestore) {
    }
}
