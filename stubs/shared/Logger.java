// Stand-in for CameraX's Logger (log, debug and write are its debug level).
package shared;

import android.util.Log;

public final class Logger {
    /**
     * Always logs, unlike CameraX's Logger, which first checks its minimum log level.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
