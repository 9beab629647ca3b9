// Stand-in for the google_mobile_ads plugin's FlutterInterstitialAd.
package ads;

import app.bridge2.AdLoader;

public final class InterstitialAdWrapper extends AdBase {
    public Object ad;

    /**
     * Keeps only adId; the plugin keeps its other arguments too.
     */
    public InterstitialAdWrapper(int adId, Object manager, String adUnitId, AdRequest request, AdLoader loader) {
        super(adId);
    }
}
