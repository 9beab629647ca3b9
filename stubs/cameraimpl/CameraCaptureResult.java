// Stand-in for CameraX's CameraCaptureResult (library code no registry serves).
package cameraimpl;

public interface CameraCaptureResult {
    long getTimestamp();
}
