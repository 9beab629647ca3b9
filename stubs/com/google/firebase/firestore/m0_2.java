// Stand-in for Firestore's QuerySnapshot: the query, its view snapshot and its FirebaseFirestore.
package com.google.firebase.firestore;

import store.QueryResult;

public class m0_2 {
    public final j0_2 a;
    public final QueryResult b;
    public final FirebaseFirestore c;

    public m0_2(j0_2 a, QueryResult b, FirebaseFirestore c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
