// Stand-in for Mobile Ads' internal exception wrapping a load failure.
package app.ads.log;

public final class AdException extends Exception {
    public AdException(Exception cause) {
        super(cause);
    }
}
