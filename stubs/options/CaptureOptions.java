// Stand-in for CameraX camera2's Camera2ImplConfig (library code no registry serves): options keyed by capture-request key.
package options;

import android.hardware.camera2.CaptureRequest;
import config.ImmutableOptions;

public class CaptureOptions extends UseCaseOptions {
    public final ImmutableOptions options;

    public CaptureOptions(ImmutableOptions options) {
        this.options = options;
    }

    public static Object optionKey(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
