// Stand-in for Firestore's API Transaction: its FirebaseFirestore (b).
package com.google.firebase.firestore;

public class u0_2 {
    public final FirebaseFirestore b;

    public u0_2(FirebaseFirestore b) {
        this.b = b;
    }
}
