// Stand-in for a Firestore result observer's owner (library code no registry serves).
package com.google.firebase.firestore;

public class d0_2 {
    public final FirebaseFirestore a;

    public d0_2(FirebaseFirestore a) {
        this.a = a;
    }
}
