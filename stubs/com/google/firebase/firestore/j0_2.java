// Stand-in for Firestore's Query: the core query (a) and its FirebaseFirestore (b).
package com.google.firebase.firestore;

import core.QueryTarget;

public class j0_2 {
    public final QueryTarget a;
    public final FirebaseFirestore b;

    public j0_2(QueryTarget a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }
}
