// Stand-in for the Mobile Ads SDK's zzbb (paid-event listener binder wrapper).
package client;

import com.google.android.gms.internal.ads.wQ;

public final class PaidEventListenerWrapper {
    public PaidEventListenerWrapper(wQ listener) {
    }
}
