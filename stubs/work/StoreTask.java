// Stand-in for the client's queued aggregate run (kind 4): the count is asked of the backend, which
// this stand-in does not reach, so the task fails as an offline client does.
package work;

import com.google.android.gms.tasks.TaskCompletionSource;
import core.LocalStore;
import core.QueryTarget;
import java.util.List;

public final class StoreTask implements Runnable {
    private final TaskCompletionSource<Object> result;

    @SuppressWarnings("unchecked")
    public StoreTask(LocalStore store, QueryTarget target, List<?> fields, TaskCompletionSource<?> result, int kind) {
        this.result = (TaskCompletionSource<Object>) result;
    }

    @Override
    public void run() {
        result.setException(new IllegalStateException("Failed to get result from server."));
    }
}
