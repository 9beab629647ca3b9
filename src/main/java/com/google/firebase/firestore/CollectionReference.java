package com.google.firebase.firestore;

import core.QueryTarget;

public final class CollectionReference extends Query {
    public CollectionReference(QueryTarget queryTarget, FirebaseFirestore firebaseFirestore) {
        // Adds no behavior; both arguments go unchanged to Query.
        super(queryTarget, firebaseFirestore);
    }
}
