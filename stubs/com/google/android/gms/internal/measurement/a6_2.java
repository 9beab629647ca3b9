// Stand-in for the result of a shared-file flag read: the snapshot (a, null if none) and its status (b).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.m1_2;

public final class a6_2 {
    public final N5_2 a;
    public final m1_2 b;

    public a6_2(N5_2 a, m1_2 b) {
        this.a = a;
        this.b = b;
    }
}
