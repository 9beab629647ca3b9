// Stand-in for FirebaseFirestoreSettings: persistence enabled (c) and the cache settings (f).
package com.google.firebase.firestore;

public class J_2 {
    public final boolean c;
    public final V_2 f;

    public J_2(boolean c, V_2 f) {
        this.c = c;
        this.f = f;
    }
}
