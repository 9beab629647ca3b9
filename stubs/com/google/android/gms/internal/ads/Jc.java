// Stand-in for an Ads completion listener binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

public interface Jc {
    void B1(List list) throws RemoteException;
}
