package io.flutter.plugin.editing;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.dexterous.flutterlocalnotifications.a_2;
import net.ralrilor.bookmory.ReadingTimerService;

/** API 26 calls of the reading-timer notification channel and its foreground-service intents. */
public final class k {

    private k() {
    }

    public static PendingIntent d(Context context, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Removes the channel of earlier versions, which had other settings. */
    public static void n(NotificationManager manager) {
        manager.deleteNotificationChannel("bookmory_reading_timer");
    }

    public static NotificationChannel c(NotificationManager manager) {
        return manager.getNotificationChannel(ReadingTimerService.CHANNEL_ID);
    }

    public static NotificationChannel b() {
        return new NotificationChannel(ReadingTimerService.CHANNEL_ID, ReadingTimerService.CHANNEL_NAME, a_2.k());
    }

    public static void m(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static void B(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void D(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
