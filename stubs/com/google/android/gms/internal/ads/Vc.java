// Stand-in for an Ads holder of a string callback.
package com.google.android.gms.internal.ads;

public class Vc {
    public Wc a;
}
