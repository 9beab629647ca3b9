// Stand-in for androidx CallbackToFutureAdapter.getFuture: the resolver gets the completer of the returned future.
package app.task;

import com.google.common.util.concurrent.ListenableFuture;
import concurrent.Completer;
import concurrent.Resolver;

public final class FutureAdapters {
    public static ListenableFuture<?> getFuture(Resolver resolver) {
        Completer<Object> completer = new Completer<>();
        try {
            resolver.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
