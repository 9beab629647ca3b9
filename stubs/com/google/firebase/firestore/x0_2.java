// Stand-in for Firestore's UserDataWriter (library code no registry serves).
package com.google.firebase.firestore;

public final class x0_2 {
    public x0_2(int kind, FirebaseFirestore firestore, p_2 serverTimestampBehavior) {
    }
}
