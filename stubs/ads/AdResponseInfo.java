// Stand-in for the google_mobile_ads plugin's FlutterResponseInfo.
package ads;

import sdk.AdResponseData;

public final class AdResponseInfo {
    public AdResponseInfo(AdResponseData data) {
    }
}
