// Stand-in for WorkManager's ListenableWorker (obfuscated members in the app's copy).
package androidx.work;

import android.content.Context;
import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public abstract ListenableFuture startWork();

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return params.id;
    }

    /**
     * Returns a Bundle here, where WorkManager's version returns its Data type.
     */
    public Bundle getInputData() {
        return params.inputData;
    }

    public WorkerFactory getWorkerFactory() {
        return params.workerFactory;
    }

    public Object getTaskExecutor() {
        return params.taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return params.backgroundExecutor;
    }

    /**
     * Has an empty body here; WorkManager's version records the flag.
     */
    public void setRunInForeground(boolean runInForeground) {
    }
}
