// Stand-in for AndroidX Lifecycle's LifecycleRegistry: keeps the events it was handed, in order.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public final ArrayList<Lifecycle.Event> handledEvents = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner provider) {
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        handledEvents.add(event);
    }
}
