/*
 * Binder proxy fixed to the ICorrelationIdProvider descriptor, with no methods beyond those
 * BaseProxy supplies.
 */
package app.bridge.client;

import app.binder.BaseProxy;

import android.os.IBinder;

public final class CorrelationIdProxy extends BaseProxy {
    public CorrelationIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 6);
    }
}
