// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: set/setException complete its future.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Completer<T> {
    public final Future<T> future = new Future<>();

    public boolean set(T value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public static final class Future<T> extends CompletableFuture<T> implements ListenableFuture<T> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
