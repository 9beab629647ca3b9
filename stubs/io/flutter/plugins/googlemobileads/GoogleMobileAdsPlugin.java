// Stand-in for the Mobile Ads Flutter plugin (ads are not rebuilt): nativeAdFactories holds the
// native-ad factories by factory id, as the app registers them.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.HashMap;
import java.util.Map;

public class GoogleMobileAdsPlugin {
    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    public final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();
}
