// Stand-in for the firebase_auth plugin's exception mapper: wrap() gives a Flutter error with code "unknown".
package app.task;

public class ErrorWrapper extends Exception {
    public final String code;

    public ErrorWrapper(String code, String message) {
        super(message);
        this.code = code;
    }

    public static Throwable wrap(Exception e) {
        return new ErrorWrapper("unknown", e.getMessage());
    }
}
