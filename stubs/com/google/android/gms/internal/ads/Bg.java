// Stand-in for an Ads video event sink: the events, given as key/value strings, go nowhere here.
package com.google.android.gms.internal.ads;

public class Bg {
    public void c(String... keyValues) {
    }
}
