// Stand-in for the UMP SDK's consent form loader (made from application, executor, loader and a flag); f is its
// event log, and a(...) appends one event {type, code, message} to a log.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class y_2 {
    public final AtomicReference<Queue<Object>> f = new AtomicReference<>(new ConcurrentLinkedQueue<>());

    public y_2(Application application, Executor executor, x_2 loader, boolean flag) {
    }

    public void a(Queue<Object> log, int type, int code, String message) {
        log.add(new Object[] {type, code, message});
    }
}
