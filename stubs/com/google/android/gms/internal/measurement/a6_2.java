// Stand-in for the result of a shared-file flag read: the snapshot (null if none) and its status.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.m1_2;

public final class a6_2 {
    public final N5_2 snapshot;
    public final m1_2 status;

    public a6_2(N5_2 snapshot, m1_2 status) {
        this.snapshot = snapshot;
        this.status = status;
    }
}
