// Stand-in for CameraX's CameraCaptureResultImageInfo (library code no registry serves).
package imageinfo;

import cameraimpl.CameraCaptureResult;

public final class CaptureResultImageInfo {
    public final CameraCaptureResult result;

    public CaptureResultImageInfo(CameraCaptureResult result) {
        this.result = result;
    }
}
