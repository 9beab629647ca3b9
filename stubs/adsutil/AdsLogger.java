// Stand-in for the Mobile Ads SDK's logger (library code no registry serves).
package adsutil;

import android.util.Log;

public final class AdsLogger {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
