// Stand-in for the Mobile Ads SDK's AdError parcel.
package adsclientinternal;

public final class AdErrorInfo {
    public final int code;
    public final String message, domain;
    public final Object cause, responseInfo;

    public AdErrorInfo(int code, String message, String domain, Object cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
