// Stand-in for CameraX's CameraCaptureResultImageInfo (library code no registry serves).
package imageinfo;

import cameraimpl.CameraCaptureResult;

public final class CaptureResultImageInfo {
    public CaptureResultImageInfo(CameraCaptureResult result) {
    }
}
