// Stand-in for an Ads report: a builds its message under lock h.
package com.google.android.gms.internal.ads;

public class Df {
    public final Object h = new Object();
    public final wL a = new wL(new fN());
}
