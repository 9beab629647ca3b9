// Stand-in for Mobile Ads adapter settings of one network.
package com.google.android.gms.internal.ads;

import java.util.List;

public class pd {
    public final List<od> a;

    public pd(List<od> settings) {
        this.a = settings;
    }
}
