// Stand-in for CameraX's CameraCaptureCallback (library code no registry serves).
package cameraimpl;

public abstract class CaptureCallback {
    public void onCaptureCancelled(int captureId) {
    }

    public void onCaptureResult(int captureId, CameraCaptureResult result) {
    }
}
