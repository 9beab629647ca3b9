// Stand-in for the IllegalStateException(cause) that CameraX throws when the wait is interrupted.
package errors;

public final class WrappedException extends IllegalStateException {
    public WrappedException(int kind, Throwable cause) {
        super(cause);
    }
}
