// Stand-in for the Mobile Ads SDK's AppOpenAd implementation: remote ad (a), cached ad unit id (b).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.concurrent.atomic.AtomicReference;

public final class J8 {
    public final Api a;
    public final AtomicReference<Object> b = new AtomicReference<>();

    public J8(Object api) {
        this.a = (Api) api;
    }

    /** The remote app-open ad: zzj gives its ad unit id. */
    public interface Api {
        Object zzj() throws RemoteException;
    }
}
