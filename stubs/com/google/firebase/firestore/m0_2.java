// Stand-in for Firestore's QuerySnapshot.
package com.google.firebase.firestore;

import store.QueryResult;

public class m0_2 {
    public m0_2(j0_2 a, QueryResult b, FirebaseFirestore c) {
    }
}
