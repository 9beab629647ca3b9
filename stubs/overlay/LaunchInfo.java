// Stand-in for Mobile Ads' AdLauncherIntentInfoParcel.
package overlay;

public class LaunchInfo {
    public boolean useActivityContext;
    public Object launchData;
}
