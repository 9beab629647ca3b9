// Stand-in for an R8-merged runnable of CameraX (kind 23: unbind all use cases on the main thread)
// and Firestore (kind 27: one index backfill run of the scheduler in target, which then schedules
// the next). The camera engine is not part of this stand-in, so kind 23 does nothing further.
package runnables;

import app.adapters.CallbackAdapter;
import app.bridge2.MultiRoleHandler;

public final class TaskRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            MultiRoleHandler scheduler = (MultiRoleHandler) target;
            new CallbackAdapter(scheduler.extra, 0).get();
            scheduler.start();
        }
    }
}
