// Stand-in for the google_mobile_ads plugin's FlutterLoadAdError.
package ads;

public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
