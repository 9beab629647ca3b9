// Stand-in for Flutter's MethodChannel.Result: one answer to one method call.
package N6;

public interface p_2 {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
