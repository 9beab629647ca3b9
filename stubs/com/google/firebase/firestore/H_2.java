// Stand-in for FirebaseFirestoreException: a message and its code (a).
package com.google.firebase.firestore;

public class H_2 extends Exception {
    public final G_2 a;

    public H_2(String message, G_2 code) {
        super(message);
        this.a = code;
    }
}
