// Stand-in for Crashlytics' deferred native component: delegate is set when the real one is available.
package crash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponent {
    public final AtomicReference<NativeComponent> delegate = new AtomicReference<>();
}
