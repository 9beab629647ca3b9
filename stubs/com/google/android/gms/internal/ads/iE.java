// Stand-in for an R8-merged runnable of the Mobile Ads SDK: kind 9 hides the HSDP loading view;
// kind 13 completes a ConstraintTrackingWorker from its delegate's future (retry if constraints
// became unmet).
package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class iE implements Runnable {
    private final int kind;
    private final Object owner;
    private final View view;
    private final Object future;

    public iE(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.future = null;
    }

    public iE(Object owner, Object future, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.view = null;
        this.future = future;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) owner;
            synchronized (worker.lock) {
                if (worker.areConstraintsUnmet) {
                    worker.future.set(new app.work.RetryResult());
                } else {
                    worker.future.setFuture(future);
                }
            }
            return;
        }
        view.setVisibility(View.GONE);
    }
}
