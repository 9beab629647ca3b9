// Stand-in for WorkManager's WorkForegroundRunnable: the work whose notification it updates.
package app.foreground;

import android.content.Context;
import androidx.work.ListenableWorker;
import app.spec.WorkDescription;
import futures.SettableResult;
import workupdate.ForegroundUpdater;

public class ForegroundUpdateTask {
    public static final String TAG = "WorkForegroundRunnable";
    public final SettableResult future = new SettableResult();
    public ListenableWorker worker;
    public WorkDescription workSpec;
    public ForegroundUpdater updater;
    public Context context;
}
