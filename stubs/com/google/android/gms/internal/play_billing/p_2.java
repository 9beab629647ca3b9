// Stand-in for Play Billing's helpers (library code no registry serves): a log line, and the billing result an intent carries.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class p_2 {
    public static final class Result {
        public final int a;

        Result(int a) {
            this.a = a;
        }
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static Result e(Intent intent, String tag) {
        if (intent == null) {
            h(tag, "Got null intent!");
            return new Result(6);
        }
        return new Result(intent.getIntExtra("RESPONSE_CODE", 0));
    }
}
