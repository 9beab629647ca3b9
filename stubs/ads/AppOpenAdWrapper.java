// Stand-in for the google_mobile_ads plugin's FlutterAppOpenAd.
package ads;

import app.bridge2.AdLoader;

public final class AppOpenAdWrapper extends AdBase {
    /**
     * Keeps only adId, unlike the plugin, which keeps all of its arguments.
     */
    public AppOpenAdWrapper(int adId, Object manager, String adUnitId, AdRequest request,
            AdManagerRequest adManagerRequest, AdLoader loader) {
        super(adId);
    }

    public void setAd(Object ad) {
    }
}
