package com.dexterous.flutterlocalnotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** API 26 calls shared with the local-notifications plugin: channel importance and badge. */
public final class a_2 {

    private a_2() {
    }

    /** An ongoing timer needs no sound or heads-up: low importance. */
    public static int k() {
        return NotificationManager.IMPORTANCE_LOW;
    }

    public static void l(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
