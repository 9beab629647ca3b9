// Stand-in for Mobile Ads' base binder proxy: writes the interface token, transacts, and is its own IInterface.
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy extends binder.BaseProxy implements IInterface {
    private final IBinder remote;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void send(Parcel data, int code) {
        try {
            transact(data, code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
