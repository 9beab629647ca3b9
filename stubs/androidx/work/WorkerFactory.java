// Stand-in for WorkManager's WorkerFactory: builds a worker by class name through its (Context, WorkerParameters) constructor, null if it cannot.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters params) {
        try {
            return (ListenableWorker) Class.forName(className).getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
