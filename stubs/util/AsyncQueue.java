// Stand-in for Firestore's AsyncQueue: one worker thread for queued and delayed tasks. The delayed
// task type (AsyncQueue.DelayedTask) is merged by R8 into app.bridge2.MultiRoleHandler (kind 28),
// so it is made by name here.
package util;

import java.lang.reflect.Field;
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

    public Future<?> enqueue(Runnable task) {
        return executor.submit(task);
    }

    public Object enqueueAfterDelay(TimerId timerId, long delayMs, Runnable task) {
        try {
            Class<?> type = Class.forName("app.bridge2.MultiRoleHandler");
            Object delayed = type.getConstructor(AsyncQueue.class, Runnable.class).newInstance(this, task);
            Field future = type.getField("holder");
            synchronized (delayed) {
                future.set(delayed, executor.schedule(() -> {
                    synchronized (delayed) {
                        try {
                            if (future.get(delayed) == null) {
                                return;
                            }
                            type.getMethod("markDone").invoke(delayed);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    task.run();
                }, delayMs, TimeUnit.MILLISECONDS));
                delayedTasks.add(delayed);
            }
            return delayed;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
