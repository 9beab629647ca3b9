// Stand-in for CameraX's main-thread Handler holder.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
