// Stand-in for a gRPC transport-shutdown lambda (R8-merged, kind 15): it records the status on the
// listener's subchannel log.
package rpcinternal;

import camera.image.ImageReaderWrapper;
import rpc.CallStatus;

public final class DispatchRunnable implements Runnable {
    public final Object listener;
    public final CallStatus status;

    public DispatchRunnable(int kind, Object listener, CallStatus status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        ManagedSubchannel subchannel = (ManagedSubchannel) ((ImageReaderWrapper) listener).lock;
        subchannel.events.add(status);
    }
}
