// Stand-in for Firestore's BackgroundQueue: runs tasks on background threads; drain() waits for all.
package util;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BackgroundQueue {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "FirestoreBackground");
        thread.setDaemon(true);
        return thread;
    });
    private final ArrayList<Future<?>> pending = new ArrayList<>();

    public synchronized void submit(Runnable task) {
        pending.add(EXECUTOR.submit(task));
    }

    public void drain() {
        ArrayList<Future<?>> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Future<?> task : tasks) {
            try {
                task.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // A task's failure is rethrown from drain() here, while Firestore's
                // BackgroundQueue never hands task exceptions to drain().
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
        }
    }
}
