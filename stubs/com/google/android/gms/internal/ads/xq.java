// Stand-in for the Mobile Ads SDK's ad request: a is its ad format.
package com.google.android.gms.internal.ads;

public class xq {
    public final Object a;

    public xq(Object a) {
        this.a = a;
    }
}
