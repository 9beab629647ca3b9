// Stand-in for AndroidX Lifecycle's ServiceLifecycleDispatcher.DispatchRunnable: hands one event to
// the registry once.
package androidx.lifecycle;

public final class b0_2 implements Runnable {
    private final y_2 registry;
    private final o_2 event;
    private boolean wasExecuted;

    public b0_2(y_2 registry, o_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
