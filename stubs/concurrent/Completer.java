// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: set/setException complete its future once.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Unlike androidx's Completer, one dropped without being set never fails its future.
 */
public final class Completer<T> {
    public final Future<T> future = new Future<>();
    public T value;
    public Throwable exception;

    public boolean set(T value) {
        if (!future.complete(value)) {
            return false;
        }
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        if (!future.completeExceptionally(error)) {
            return false;
        }
        exception = error;
        return true;
    }

    public static final class Future<T> extends CompletableFuture<T> implements ListenableFuture<T> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
