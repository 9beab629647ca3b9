// Stand-in for AndroidX Lifecycle's ServiceLifecycleDispatcher.DispatchRunnable: hands one event to
// the registry once. Merged with gRPC's transport in-use lambda: marks the transport in use or not.
package androidx.lifecycle;

import rpcinternal.ConnectionTransport;
import rpcinternal.ManagedSubchannel;

/**
 * Either adds or removes the transport in the subchannel's in-use set, or, lacking a subchannel,
 * hands the event to the registry once.
 */
public final class b0_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;
    private final ManagedSubchannel subchannel;
    private final ConnectionTransport transport;
    private final boolean inUse;

    public b0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
        this.subchannel = null;
        this.transport = null;
        this.inUse = false;
    }

    public b0_2(ManagedSubchannel subchannel, ConnectionTransport transport, boolean inUse) {
        this.registry = null;
        this.event = null;
        this.subchannel = subchannel;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        if (subchannel != null) {
            if (inUse) {
                subchannel.inUse.add(transport);
            } else {
                subchannel.inUse.remove(transport);
            }
            return;
        }
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
