// Stand-in for Mobile Ads' AdRequestParcel factory: stamps the request with the caller's package.
package app.bridge.client;

import android.content.Context;

public final class RequestParcels {
    public static AdRequestInfo build(Context context, AdRequestInfo request) {
        request.packageName = context.getPackageName();
        return request;
    }
}
