// Stand-in for the Mobile Ads SDK's zzm (error logger).
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
