// Stand-in for the binder callback of a remote measurement call: hands the reply to the listener.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Parcel;
import listeners.ResultListener;

public final class X4_2 extends Binder {
    private final ResultListener listener;

    public X4_2(Z4_2 client, ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        listener.onResult(data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
