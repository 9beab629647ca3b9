// Stand-in for Mobile Ads IClearcut proxy: p4 sends the wrapped context (transaction 1).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.wrap.HandleWrapper;

public final class m8_2 extends app.binder.BaseProxy implements o8_2 {
    public m8_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public void p4(HandleWrapper context) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeStrongBinder(context.asBinder());
        transact(data, 1);
    }
}
