// Stand-in for Firestore's AsyncQueue: one worker thread for queued and delayed tasks. The delayed
// task type (AsyncQueue.DelayedTask) is merged by R8 into app.bridge2.MultiRoleHandler (kind 28).
package util;

import app.bridge2.MultiRoleHandler;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncQueue {
    public final ArrayList<Object> delayedTasks = new ArrayList<>();
    private volatile Thread worker;
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, r -> {
        Thread thread = new Thread(r, "FirestoreWorker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public void verifyIsCurrentThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("We are running on the wrong thread. Expected to be on the AsyncQueue thread "
                    + (worker == null ? null : worker.getName()) + " but was " + Thread.currentThread().getName());
        }
    }

    /**
     * Returns a Future, where Firestore's AsyncQueue.enqueue returns a Task.
     */
    public Future<?> enqueue(Runnable task) {
        return executor.submit(task);
    }

    /**
     * Drops timerId, which Firestore's DelayedTask keeps to identify its timer.
     */
    public Object enqueueAfterDelay(TimerId timerId, long delayMs, Runnable task) {
        MultiRoleHandler delayed = new MultiRoleHandler(this, task);
        synchronized (delayed) {
            delayed.holder = executor.schedule(() -> {
                synchronized (delayed) {
                    if (delayed.holder == null) {
                        return;
                    }
                    delayed.markDone();
                }
                task.run();
            }, delayMs, TimeUnit.MILLISECONDS);
            delayedTasks.add(delayed);
        }
        return delayed;
    }
}
