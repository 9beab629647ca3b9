// Stand-in for CameraX's HandlerScheduledFuture runnable: runs its pending task once.
package app.executor;

import java.util.concurrent.atomic.AtomicReference;

public class PendingRunnable implements Runnable {
    public final AtomicReference<Runnable> pending;

    public PendingRunnable(Runnable task) {
        pending = new AtomicReference<>(task);
    }

    @Override
    public void run() {
        Runnable task = pending.getAndSet(null);
        if (task != null) {
            task.run();
        }
    }
}
