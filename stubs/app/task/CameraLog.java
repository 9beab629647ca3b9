// Stand-in for CameraX's Logger: write() logs at debug level.
package app.task;

import android.util.Log;

public final class CameraLog {
    public static void write(String tag, String message) {
        Log.d(tag, message);
    }
}
