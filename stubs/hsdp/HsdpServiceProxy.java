// Stand-in for Play's IHsdpService proxy over a remote binder (library code no registry serves).
package hsdp;

import android.os.IBinder;

public final class HsdpServiceProxy implements HsdpService {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public HsdpServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
