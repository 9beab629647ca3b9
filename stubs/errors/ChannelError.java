// Stand-in for a Flutter plugin's FlutterError, carrying its message.
package errors;

public final class ChannelError extends RuntimeException {
    public ChannelError(String code, String message) {
        super(message);
    }
}
