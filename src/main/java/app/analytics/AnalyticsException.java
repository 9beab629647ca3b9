/*
 * Unchecked exception carrying an error code alongside its own message.
 */
package app.analytics;

public final class AnalyticsException extends RuntimeException {
    public final String code;
    public final String message;

    public AnalyticsException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The message is never passed to super, so this override is what exposes it.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
