// Stand-in for the google_mobile_ads plugin's FlutterRewardedAd.FlutterRewardItem.
package ads;

public final class RewardItem {
}
