// Stand-in for CameraX's runOnMainSync lambda: runs the task, then releases the waiting thread.
package camera;

import java.util.concurrent.CountDownLatch;

public final class CameraRunnable implements Runnable {
    private final Runnable task;
    private final CountDownLatch latch;

    public CameraRunnable(int kind, Runnable task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
