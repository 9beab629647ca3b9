// Stand-in for the owner of a Firestore result collector: its FirebaseFirestore (library code no registry serves).
package com.google.firebase.firestore;

public class CollectorOwner {
    public final FirebaseFirestore firestore;

    public CollectorOwner(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
