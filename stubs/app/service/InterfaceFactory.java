// Stand-in for an AIDL Stub.asInterface: the interface over a binder.
package app.service;

import android.os.IBinder;

public interface InterfaceFactory {
    Object create(IBinder binder);
}
