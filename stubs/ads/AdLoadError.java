// Stand-in for the google_mobile_ads plugin's FlutterLoadAdError.
package ads;

public final class AdLoadError {
}
