// Stand-in for the google_mobile_ads plugin's FlutterAdRequest: the request options sent from Dart.
package ads;

import java.util.Arrays;
import java.util.List;

public class AdRequest {
    public final List<Object> options;

    public AdRequest(Object keywords, Object contentUrl, Object neighboringContentUrls, Object nonPersonalizedAds,
            Object httpTimeoutMillis, Object mediationExtrasIdentifier, Object extras, Object mediationExtras,
            Object adMobExtras) {
        options = Arrays.asList(keywords, contentUrl, neighboringContentUrls, nonPersonalizedAds, httpTimeoutMillis,
                mediationExtrasIdentifier, extras, mediationExtras, adMobExtras);
    }

    /** The request in the SDK's form: here the options themselves. */
    public Object toAdRequest() {
        return options;
    }
}
