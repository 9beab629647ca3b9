// Stand-in for Firestore's API Transaction: its FirebaseFirestore.
package com.google.firebase.firestore;

public class Transaction {
    public final FirebaseFirestore firestore;

    public Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
