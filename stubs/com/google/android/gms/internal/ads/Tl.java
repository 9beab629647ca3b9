// Stand-in for an Ads overlay listener: counts the overlay-opened notices.
package com.google.android.gms.internal.ads;

public class Tl {
    public int opened;

    public void q0() {
        opened++;
    }
}
