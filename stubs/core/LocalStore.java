// Stand-in for Firestore's FirestoreClient: work is queued on its AsyncQueue until it is terminated;
// written mutation batches are kept in order, each write completing once it ran on the queue.
package core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import firestorecore.WriteClient;
import java.util.ArrayList;
import java.util.List;
import util.AsyncQueue;

public final class LocalStore implements WriteClient {
    public final AsyncQueue queue;
    public volatile boolean terminated;
    private final List<List<?>> batches = new ArrayList<>();

    public LocalStore(AsyncQueue queue) {
        this.queue = queue;
    }

    public void ensureOpen() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    @Override
    public Task<Void> write(ArrayList<?> mutations) {
        ensureOpen();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        List<?> batch = new ArrayList<>(mutations);
        queue.enqueue(() -> {
            batches.add(batch);
            source.setResult(null);
        });
        return source.getTask();
    }
}
