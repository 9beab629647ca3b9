// Stand-in for the google_mobile_ads plugin's FlutterRewardedAd.FlutterRewardItem.
package ads;

public final class RewardItem {
    public final int amount;
    public final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
