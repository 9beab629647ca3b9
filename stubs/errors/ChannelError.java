// Stand-in for a Flutter plugin's FlutterError: a code and a message.
package errors;

public final class ChannelError extends RuntimeException {
    public final String code;

    public ChannelError(String code, String message) {
        super(message);
        this.code = code;
    }
}
