// Stand-in for an Ads executor: the runnables queued on it, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class oE implements Executor {
    public final List<Runnable> queued = new ArrayList<>();

    @Override
    public void execute(Runnable runnable) {
        queued.add(runnable);
    }
}
