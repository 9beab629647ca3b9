// Stand-in for CameraX's Threads.checkMainThread(): throws off the main thread.
package app.task;

import android.os.Looper;

public final class ThreadChecks {
    public static void verify() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
