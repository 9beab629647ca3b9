// Stand-in for the Mobile Ads SDK's InterstitialAd preloader registry (null until the SDK sets it).
package shared;

public final class InterstitialPreloaders {
    public static volatile AdPreloader instance;

    private InterstitialPreloaders() {
    }

    public static AdPreloader get() {
        return instance;
    }
}
