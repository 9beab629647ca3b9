// Stand-in for Firebase Functions' FunctionsException: a message, a code and details.
package functions;

public final class FunctionsException extends Exception {
    public final ErrorCode code;
    public final Object details;

    public FunctionsException(String message, ErrorCode code, Object details) {
        super(message, details instanceof Throwable ? (Throwable) details : null);
        this.code = code;
        this.details = details;
    }
}
