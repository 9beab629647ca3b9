// Stand-in for Mobile Ads' NativeAdOptionsParcel.
package app.ads.options;

public class AdOptions {
}
