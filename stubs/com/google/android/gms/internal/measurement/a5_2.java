// Stand-in for the measurement service's binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import binder.BaseProxy;

public final class a5_2 extends BaseProxy {
    public a5_2(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
