// Stand-in for Firestore's LocalSerializer: a holds the remote serializer.
package com.google.firebase.firestore.local;

import com.google.android.gms.internal.ads.wQ;

public final class Z_2 {
    public final wQ a;

    public Z_2(wQ a) {
        this.a = a;
    }
}
