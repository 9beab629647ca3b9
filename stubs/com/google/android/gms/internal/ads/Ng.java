// Stand-in for Ads' ExoPlayer adapter: G0 is its event sink.
package com.google.android.gms.internal.ads;

public class Ng {
    public Bg G0;
}
