// Stand-in for CameraX's Futures.immediateFuture / a settable ListenableFuture.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ImmediateFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    public static final ImmediateFuture nullFuture = new ImmediateFuture();

    static {
        nullFuture.complete(null);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
