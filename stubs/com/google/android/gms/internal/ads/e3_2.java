// Stand-in for Mobile Ads' JavaScript message listener (library code no registry serves): c handles the messages.
package com.google.android.gms.internal.ads;

public class e3_2 {
    public final Object c;

    public e3_2(Object c) {
        this.c = c;
    }
}
