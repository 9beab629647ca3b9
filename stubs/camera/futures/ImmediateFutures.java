// Stand-in for CameraX's Futures.immediateFuture(null): a future already completed with null.
package camera.futures;

import com.google.common.util.concurrent.ListenableFuture;
import futures.ImmediateFuture;

public final class ImmediateFutures {
    public static final ListenableFuture<?> NULL_FUTURE = ImmediateFuture.nullFuture;
}
