// Stand-in for Mobile Ads' logger (library code no registry serves).
package util;

import android.util.Log;

public final class AdsLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
