// Stand-in for the Mobile Ads SDK's ad event: a kind and its error.
package com.google.android.gms.internal.ads;

public final class yq {
    public final int kind;
    public final Object error;

    public yq(int kind, Object error) {
        this.kind = kind;
        this.error = error;
    }
}
