package com.google.firebase.firestore;

import core.QueryTarget;

public final class i_2 extends j0_2 {
    public i_2(QueryTarget queryTarget, FirebaseFirestore firebaseFirestore) {
        // Adds no behavior; both arguments go unchanged to j0_2.
        super(queryTarget, firebaseFirestore);
    }
}
