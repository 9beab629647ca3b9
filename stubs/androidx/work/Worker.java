// Stand-in for WorkManager's Worker: future is the one its doWork result completes.
package androidx.work;

import android.content.Context;
import app.work.WorkResult;
import futures.SettableResult;

public abstract class Worker extends ListenableWorker {
    public final SettableResult future = new SettableResult();

    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract WorkResult doWork();
}
