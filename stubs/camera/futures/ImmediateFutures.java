// Stand-in for CameraX's Futures.immediateFuture(null): a future already completed with null.
package camera.futures;

import com.google.common.util.concurrent.ListenableFuture;
import concurrent.Completer;

public final class ImmediateFutures {
    public static final ListenableFuture<?> NULL_FUTURE;

    static {
        Completer<Object> completer = new Completer<>();
        completer.set(null);
        NULL_FUTURE = completer.future;
    }
}
