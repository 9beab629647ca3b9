// Stand-in for Mobile Ads' AdRequestParcel factory: the request is its own parcel.
package app.bridge.client;

import android.content.Context;

public final class RequestParcels {
    public static AdRequestInfo build(Context context, AdRequestInfo request) {
        return request;
    }
}
