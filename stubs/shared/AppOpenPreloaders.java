// Stand-in for the Mobile Ads SDK's AppOpenAd preloader registry (null until the SDK sets it).
package shared;

public final class AppOpenPreloaders {
    public static volatile AdPreloader instance;

    private AppOpenPreloaders() {
    }

    public static AdPreloader get() {
        return instance;
    }
}
