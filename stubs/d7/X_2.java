// Stand-in for the Mobile Ads Flutter plugin (ads are not rebuilt): X holds the native-ad factories
// by factory id, as the app registers them.
package d7;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.HashMap;
import java.util.Map;

public class X_2 {
    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    public final Map<String, NativeAdFactory> X = new HashMap<>();
}
