package compat;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

/** Starts a service that will go to the foreground, on every API level. */
public final class ServiceStarter {

    private ServiceStarter() {
    }

    public static void startService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
