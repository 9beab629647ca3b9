// Stand-in for the google_mobile_ads plugin's FlutterAd: an ad known to Dart by its id.
package ads;

public abstract class AdBase {
    public final int adId;

    protected AdBase(int adId) {
        this.adId = adId;
    }
}
