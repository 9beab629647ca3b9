// Stand-in for the Mobile Ads SDK's RewardedAd preloader registry (null until the SDK sets it).
package shared;

public final class RewardedPreloaders {
    public static volatile AdPreloader instance;

    private RewardedPreloaders() {
    }

    public static AdPreloader get() {
        return instance;
    }
}
