// Stand-in for CameraX's CaptureConfig.Builder (library code no registry serves).
package camera.image;

import camera.AfModeCallback;
import java.util.ArrayList;
import java.util.List;
import options.CaptureOptions;

public class CaptureRequestBuilder {
    public int templateType;
    public boolean useRepeatingSurface;
    public final List<CaptureOptions> options = new ArrayList<>();
    public final List<AfModeCallback> callbacks = new ArrayList<>();

    public void addOptions(CaptureOptions captureOptions) {
        options.add(captureOptions);
    }

    public void addCallback(AfModeCallback callback) {
        callbacks.add(callback);
    }

    /** The request is the builder's state. */
    public Object build() {
        return this;
    }
}
