// Stand-in for Crashlytics' Logger.
package crash;

import android.util.Log;

/**
 * This stub always logs; Crashlytics first checks Log.isLoggable.
 */
public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
