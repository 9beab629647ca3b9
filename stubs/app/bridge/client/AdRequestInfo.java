// Stand-in for Mobile Ads' AdRequest data and the parcel built from it.
package app.bridge.client;

public class AdRequestInfo {
}
