// Stand-in for WorkManager's WorkerParameters (obfuscated members in the app's copy).
package androidx.work;

import android.os.Bundle;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Fields are public here; WorkManager's class exposes them through getters.
 */
public class WorkerParameters {
    public final UUID id;
    public final Bundle inputData;
    public final Executor backgroundExecutor;
    public final Object taskExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(UUID id, Bundle inputData, Executor backgroundExecutor, Object taskExecutor, WorkerFactory workerFactory) {
        this.id = id;
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
        this.taskExecutor = taskExecutor;
        this.workerFactory = workerFactory;
    }
}
