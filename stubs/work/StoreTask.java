// Stand-in for the client's queued aggregate run (kind 4): the count is asked of the backend, which
// this stand-in does not reach, so the task fails as an offline client does.
package work;

import com.google.android.gms.tasks.TaskCompletionSource;
import core.LocalStore;
import core.QueryTarget;
import java.util.List;

public final class StoreTask implements Runnable {
    private final LocalStore store;
    private final QueryTarget target;
    private final List<?> fields;
    private final TaskCompletionSource<Object> result;
    private final int kind;

    @SuppressWarnings("unchecked")
    public StoreTask(LocalStore store, QueryTarget target, List<?> fields, TaskCompletionSource<?> result, int kind) {
        this.store = store;
        this.target = target;
        this.fields = fields;
        this.result = (TaskCompletionSource<Object>) result;
        this.kind = kind;
    }

    @Override
    public void run() {
        result.setException(new IllegalStateException("Failed to get result from server."));
    }
}
