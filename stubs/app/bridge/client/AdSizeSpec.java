// Stand-in for Mobile Ads' AdSizeParcel.
package app.bridge.client;

public class AdSizeSpec {
}
