// Stand-in for Firestore's TargetData: the target (a) and its id (b).
package com.google.firebase.firestore.local;

public final class f0_2 {
    public final Object a;
    public final int b;

    public f0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
