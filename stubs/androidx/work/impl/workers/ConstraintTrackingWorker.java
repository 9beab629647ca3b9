// Stand-in for WorkManager's ConstraintTrackingWorker.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import futures.SettableResult;

/**
 * Abstract here with no startWork, unlike WorkManager's class, which is concrete.
 */
public abstract class ConstraintTrackingWorker extends ListenableWorker {
    public static final String TAG = "ConstraintTrkngWrkr";
    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableResult future = new SettableResult();
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.workerParameters = params;
    }
}
