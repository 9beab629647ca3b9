// Stand-in for the Mobile Ads SDK's AdRequestInfoParcel: it carries the ad request.
package adparams;

public final class AdRequestInfo {
    public final Object request;

    public AdRequestInfo(Object request) {
        this.request = request;
    }
}
