// Stand-in for the Mobile Ads SDK's ResponseInfo.
package sdk;

public final class AdResponseData {
}
