// Stand-in for Mobile Ads' logger (library code no registry serves).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class vL {
    public static void u(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
