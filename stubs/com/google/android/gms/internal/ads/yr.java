// Stand-in for the Mobile Ads SDK's error messages by code.
package com.google.android.gms.internal.ads;

public final class yr {
    public static String c(int code, Object format) {
        return "Ad failed to load with error code " + code + " for " + format;
    }
}
