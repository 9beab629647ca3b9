// Stand-in for Firestore's Query: the core query and its FirebaseFirestore.
package com.google.firebase.firestore;

import core.QueryTarget;

public class Query {
    public final QueryTarget query;
    public final FirebaseFirestore firestore;

    public Query(QueryTarget query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }
}
