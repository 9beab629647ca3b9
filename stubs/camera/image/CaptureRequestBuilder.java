// Stand-in for CameraX's CaptureConfig.Builder (library code no registry serves).
package camera.image;

import camera.AfModeCallback;
import options.CaptureOptions;

public class CaptureRequestBuilder {
    public int templateType;
    public boolean useRepeatingSurface;

    public void addOptions(CaptureOptions captureOptions) {
    }

    public void addCallback(AfModeCallback callback) {
    }

    /** The request is the builder's state. */
    public Object build() {
        return this;
    }
}
