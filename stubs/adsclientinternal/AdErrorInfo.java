// Stand-in for the Mobile Ads SDK's AdError parcel.
package adsclientinternal;

public final class AdErrorInfo {
    public final int code;

    public AdErrorInfo(int code, String message, String domain, Object cause, Object responseInfo) {
        this.code = code;
    }
}
