// Stand-in for AndroidX Lifecycle's LifecycleRegistry: keeps the events it was handed, in order.
package androidx.lifecycle;

import java.util.ArrayList;

public final class y_2 {
    public final ArrayList<o_2> handledEvents = new ArrayList<>();

    public y_2(z_2 provider) {
    }

    public void handleLifecycleEvent(o_2 event) {
        handledEvents.add(event);
    }
}
