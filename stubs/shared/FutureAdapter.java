// Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture.
package shared;

import app.task.FutureAdapters;
import com.google.common.util.concurrent.ListenableFuture;
import resolvers.FutureResolver;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static ListenableFuture<?> getFuture(FutureResolver resolver) {
        return FutureAdapters.getFuture(resolver);
    }
}
