// Stand-in for ML Kit barcode scanning's auto-zoom controller: the ratio set, the reason, and idle time since.
package app.task;

import android.util.Log;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZoomController {
    public static final DebugLog LOG = new DebugLog();
    public final Object lock = new Object();
    public int state;
    public final AtomicBoolean released = new AtomicBoolean();
    public Future zoomFuture;
    public float zoomRatio = 1.0f;
    public ZoomReason reason;
    public long lastZoomMillis = System.currentTimeMillis();
    public final Settings settings = new Settings();

    public static final class Settings {
        public long autoResetThreshold;
    }

    public static final class DebugLog {
        public void debug(String message) {
            Log.d("ZoomController", message);
        }
    }

    public long getIdleTime() {
        return System.currentTimeMillis() - lastZoomMillis;
    }

    public void setZoom(float ratio, ZoomReason reason, Object callback) {
        zoomRatio = ratio;
        this.reason = reason;
        lastZoomMillis = System.currentTimeMillis();
    }
}
