package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** API 26 settings of the reading-timer channel: importance and badge. */
public final class TimerChannelDefaults {

    private TimerChannelDefaults() {
    }

    /** An ongoing timer needs no sound or heads-up: low importance. */
    public static int importance() {
        return NotificationManager.IMPORTANCE_LOW;
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
