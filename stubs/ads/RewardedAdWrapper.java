// Stand-in for the google_mobile_ads plugin's FlutterRewardedAd.
package ads;

import app.bridge2.AdLoader;

public final class RewardedAdWrapper extends AdBase {
    /**
     * Keeps only adId; the plugin keeps its other arguments too.
     */
    public RewardedAdWrapper(int adId, Object manager, String adUnitId, AdRequest request, AdLoader loader) {
        super(adId);
    }

    public void setAd(Object ad) {
    }
}
