// Stand-in for CameraX camera2's FocusMeteringControl (library code no registry serves): the focus
// state startFocusAndMetering reads and writes, and the camera control it drives.
package camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;
import cameracharacteristics.CharacteristicsWrapper;
import concurrent.Completer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class FocusMeteringControl {
    public boolean isActive;
    public final Camera camera = new Camera();
    public Rational customAspectRatio;
    public Object focusCallback;
    public Completer<?> pendingCompleter;
    public ScheduledFuture<?> autoCancelFuture;
    public ScheduledFuture<?> timeoutFuture;
    public final ScheduledExecutorService executor;
    public MeteringRectangle[] afRegions = new MeteringRectangle[0];
    public MeteringRectangle[] aeRegions = new MeteringRectangle[0];
    public MeteringRectangle[] awbRegions = new MeteringRectangle[0];
    public boolean autoFocusPending;
    public boolean focusCompleted;
    public int templateType = 1;
    public int focusResult;
    public long operationId;

    public FocusMeteringControl(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** Keeps at most maxRegions of the given regions (points here are already metering rectangles). */
    public List<MeteringRectangle> toMeteringRectangles(List<?> points, int maxRegions, Rational ratio, Rect crop, int kind) {
        // Ratio, crop and kind are ignored; CameraX maps each normalized point through them into a
        // sensor rectangle, skipping invalid points.
        List<MeteringRectangle> regions = new ArrayList<>();
        if (points != null) {
            for (Object point : points) {
                if (regions.size() < maxRegions) {
                    regions.add((MeteringRectangle) point);
                }
            }
        }
        return regions;
    }

    public static class Camera {
        public final CropControl cropControl = new CropControl();
        public final CharacteristicsWrapper characteristics = new CharacteristicsWrapper();
        public final CaptureCallbacks captureCallbacks = new CaptureCallbacks();
        private long sessionUpdates;

        public long updateSession() {
            return ++sessionUpdates;
        }

        /**
         * Empty body; CameraX passes the requests on to the camera session.
         */
        public void submitCaptureRequests(List<?> requests) {
        }

        /**
         * Unmatched modes give OFF (0); CameraX first tries continuous-picture, then auto.
         */
        public int supportedAfMode(int mode) {
            int[] modes = (int[]) characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            if (modes != null) {
                for (int available : modes) {
                    if (available == mode) {
                        return mode;
                    }
                }
            }
            return 0;
        }

        public void addCaptureCallback(Object callback) {
            ((HashSet<Object>) captureCallbacks.callbacks).add(callback);
        }
    }

    public static class CropControl {
        public Object regionProvider;
    }

    public static class CaptureCallbacks {
        public final Object callbacks = new HashSet<Object>();
    }
}
