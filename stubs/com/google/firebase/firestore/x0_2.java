// Stand-in for Firestore's UserDataWriter (library code no registry serves).
package com.google.firebase.firestore;

public final class x0_2 {
    public final int kind;
    public final FirebaseFirestore firestore;
    public final p_2 serverTimestampBehavior;

    public x0_2(int kind, FirebaseFirestore firestore, p_2 serverTimestampBehavior) {
        this.kind = kind;
        this.firestore = firestore;
        this.serverTimestampBehavior = serverTimestampBehavior;
    }
}
