// Stand-in for WorkManager's background executor: submitted work goes to the executor given.
package app.service;

import app.executor.WorkExecutor;
import java.util.concurrent.Executor;

public class BackgroundExecutor implements WorkExecutor {
    private final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
