// Stand-in for the Mobile Ads SDK's ad loader: ads are not rebuilt, so l() loads nothing.
package com.google.android.gms.internal.ads;

import adcallback.AdLoadCallback;
import adparams.VersionInfo;
import android.content.Context;

public final class De {
    public De(int kind, Context context, VersionInfo versionInfo, Object request) {
    }

    public void l(AdLoadCallback callback) {
    }
}
