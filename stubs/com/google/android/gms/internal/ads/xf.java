// Stand-in for the Mobile Ads SDK's RewardedAd implementation: cached ad unit id (a), remote ad (b).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;
import java.util.concurrent.atomic.AtomicReference;

public final class xf {
    public final AtomicReference<Object> a = new AtomicReference<>();
    public final Api b;

    public xf(Context context, Object api) {
        this.b = (Api) api;
    }

    /** The remote rewarded ad: zzm gives its ad unit id. */
    public interface Api {
        Object zzm() throws RemoteException;
    }
}
