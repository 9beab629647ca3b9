// Stand-in for an Ads remote callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface vf {
    void g(int code) throws RemoteException;
}
