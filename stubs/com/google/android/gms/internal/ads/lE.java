// Stand-in for an Ads queue entry wrapping its item.
package com.google.android.gms.internal.ads;

public final class lE {
    public final Hn item;

    public lE(Hn item) {
        this.item = item;
    }
}
