// Stand-in for Firestore's Logger: debug() formats and logs when debug logging is on.
package util;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String format, Object... args) {
        if (Log.isLoggable("Firestore", Log.DEBUG)) {
            Log.d("Firestore", tag + ": " + String.format(format, args));
        }
    }
}
