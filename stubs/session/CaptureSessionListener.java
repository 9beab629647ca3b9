// Stand-in for CameraX camera2's session state-callback wrapper (library code no registry serves).
package session;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionListener {
    public final CameraCaptureSession.StateCallback delegate;

    public CaptureSessionListener(CameraCaptureSession.StateCallback delegate) {
        this.delegate = delegate;
    }
}
