// Stand-in for the Mobile Ads SDK's InterstitialAd implementation: remote ad (c), cached ad unit id
// (d), response info (a()).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;
import client.PaidEventListenerWrapper;
import java.util.concurrent.atomic.AtomicReference;
import sdk.AdResponseData;

public final class Rc {
    public final Api c;
    public final AtomicReference<Object> d = new AtomicReference<>();

    public Rc(Context context, Object api) {
        this.c = (Api) api;
    }

    public AdResponseData a() {
        try {
            return c.getResponseInfo();
        } catch (RemoteException e) {
            return null;
        }
    }

    /** The remote interstitial ad. */
    public interface Api {
        Object getAdUnitId() throws RemoteException;

        void setOnPaidEventListener(PaidEventListenerWrapper listener) throws RemoteException;

        AdResponseData getResponseInfo() throws RemoteException;
    }
}
