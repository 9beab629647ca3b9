// Stand-in for the Mobile Ads SDK's ad loader: l() hands the request to the callback's loads list.
package com.google.android.gms.internal.ads;

import adcallback.AdLoadCallback;
import adparams.VersionInfo;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class De {
    public static final List<Object[]> loads = new ArrayList<>();
    private final Context context;
    private final VersionInfo versionInfo;
    private final Object request;

    public De(int kind, Context context, VersionInfo versionInfo, Object request) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.request = request;
    }

    public Object l(AdLoadCallback callback) {
        synchronized (loads) {
            loads.add(new Object[] {request, callback, Thread.currentThread()});
        }
        return null;
    }
}
