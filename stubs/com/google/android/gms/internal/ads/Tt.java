// Stand-in for media3 HandlerWrapper: a is the handler; g posts on it.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class Tt {
    public final Handler a;

    public Tt(Handler handler) {
        this.a = handler;
    }

    public boolean g(Runnable runnable) {
        return a.post(runnable);
    }
}
