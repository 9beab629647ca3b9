// Stand-in for WorkManager's ConstraintTrackingWorker (obfuscated fields: H0 tag, f params, G0 delegate, X lock, Y constraints unmet, Z result).
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import futures.SettableResult;

public abstract class ConstraintTrackingWorker extends ListenableWorker {
    public static final String H0 = "ConstraintTrkngWrkr";
    public final WorkerParameters f;
    public final Object X = new Object();
    public volatile boolean Y;
    public final SettableResult Z = new SettableResult();
    public ListenableWorker G0;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.f = params;
    }
}
