// Stand-in for CameraX's CameraControl.OperationCanceledException-style error (library code no registry serves).
package errors;

public class CameraException extends Exception {
    public CameraException(String message, int reason) {
        super(message);
    }
}
