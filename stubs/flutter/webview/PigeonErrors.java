// Stand-in for webview_flutter_android's pigeon error helpers.
package flutter.webview;

public final class PigeonErrors {
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static PigeonException createError(String code, String message, String details) {
        return new PigeonException(code, message, details);
    }
}
