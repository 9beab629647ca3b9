// Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture.
package shared;

import com.google.common.util.concurrent.ListenableFuture;
import futures.ImmediateFuture;
import resolvers.FutureResolver;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static ListenableFuture<?> getFuture(FutureResolver resolver) {
        ImmediateFuture future = new ImmediateFuture();
        resolver.attach(future);
        return future;
    }
}
