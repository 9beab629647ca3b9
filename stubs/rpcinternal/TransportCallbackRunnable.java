// Stand-in for a gRPC transport-terminated lambda (R8-merged, kind 1): it records the termination
// on the listener's subchannel.
package rpcinternal;

import camera.image.ImageReaderWrapper;

public final class TransportCallbackRunnable implements Runnable {
    public final Object listener;

    public TransportCallbackRunnable(Object listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ManagedSubchannel subchannel = (ManagedSubchannel) ((ImageReaderWrapper) listener).lock;
        subchannel.events.add("terminated");
    }
}
