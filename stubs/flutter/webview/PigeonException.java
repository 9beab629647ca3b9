// Stand-in for webview_flutter_android's pigeon error (AndroidWebKitError): code, message and details sent to Dart.
package flutter.webview;

public class PigeonException extends RuntimeException {
    public final String code;
    public final String errorMessage;
    public final Object details;

    public PigeonException(String code, String errorMessage, Object details) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.details = details;
    }
}
