// Stand-in for the Mobile Ads SDK's ResponseInfo.
package sdk;

public final class AdResponseData {
    public final String responseId;

    public AdResponseData(String responseId) {
        this.responseId = responseId;
    }
}
