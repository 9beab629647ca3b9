// Stand-in for the google_mobile_ads plugin's FlutterAppOpenAd.
package ads;

import app.bridge2.AdLoader;

public final class AppOpenAdWrapper extends AdBase {
    public final Object manager;
    public final String adUnitId;
    public final AdRequest request;
    public final AdManagerRequest adManagerRequest;
    public final AdLoader loader;
    private Object ad;

    public AppOpenAdWrapper(int adId, Object manager, String adUnitId, AdRequest request,
            AdManagerRequest adManagerRequest, AdLoader loader) {
        super(adId);
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.request = request;
        this.adManagerRequest = adManagerRequest;
        this.loader = loader;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }
}
