// Stand-in for a gRPC transport-terminated lambda (R8-merged, kind 1): it records the termination
// on the listener's subchannel.
package rpcinternal;

public final class TransportCallbackRunnable implements Runnable {
    public final Object listener;
    public final int kind;

    public TransportCallbackRunnable(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ManagedSubchannel subchannel = (ManagedSubchannel) listener.getClass().getField("lock").get(listener);
            subchannel.events.add("terminated");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
