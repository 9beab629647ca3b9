// Stand-in for the google_mobile_ads plugin's FlutterResponseInfo.
package ads;

import sdk.AdResponseData;

public final class AdResponseInfo {
    public final AdResponseData data;

    public AdResponseInfo(AdResponseData data) {
        this.data = data;
    }
}
