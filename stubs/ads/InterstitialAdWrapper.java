// Stand-in for the google_mobile_ads plugin's FlutterInterstitialAd.
package ads;

import app.bridge2.AdLoader;

public final class InterstitialAdWrapper extends AdBase {
    public final Object manager;
    public final String adUnitId;
    public final AdRequest request;
    public final AdLoader loader;
    public Object ad;

    public InterstitialAdWrapper(int adId, Object manager, String adUnitId, AdRequest request, AdLoader loader) {
        super(adId);
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loader = loader;
    }
}
