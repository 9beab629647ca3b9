// Stand-in for CameraX's CameraXExecutors.directExecutor(): runs each task on the calling thread.
package app.task;

import java.util.concurrent.Executor;

public final class SharedExecutors {
    public static Executor direct() {
        return Runnable::run;
    }
}
