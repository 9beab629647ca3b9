// Stand-in for an R8-merged Mobile Ads holder (library code no registry serves): b is the object it holds.
package com.google.android.gms.internal.ads;

public class Er {
    public final Object b;
    public final int kind;

    public Er(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
