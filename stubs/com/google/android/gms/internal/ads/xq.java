// Stand-in for the Mobile Ads SDK's ad request: a is its ad format; as an adapter entry, b is its
// wrapper and c its listener.
package com.google.android.gms.internal.ads;

public class xq {
    public final Object a;
    public Object b;
    public Object c;

    public xq(Object a) {
        this.a = a;
    }
}
