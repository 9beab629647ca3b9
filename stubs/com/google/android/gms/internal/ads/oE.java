// Stand-in for an Ads executor: runs each runnable it is given, directly.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class oE implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
