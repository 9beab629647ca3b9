// Stand-in for the UMP SDK's executors: b runs work on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class D_2 {
    public static final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);

    private D_2() {
    }
}
