package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import net.ralrilor.bookmory.ReadingTimerService;

/** API 26 calls of the reading-timer notification channel and its foreground-service intents. */
public final class TimerNotificationChannels {

    private TimerNotificationChannels() {
    }

    public static PendingIntent foregroundServiceIntent(Context context, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Removes the channel of earlier versions, which had other settings. */
    public static void deleteOldChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("bookmory_reading_timer");
    }

    public static NotificationChannel existingChannel(NotificationManager manager) {
        return manager.getNotificationChannel(ReadingTimerService.CHANNEL_ID);
    }

    public static NotificationChannel newChannel() {
        return new NotificationChannel(ReadingTimerService.CHANNEL_ID, ReadingTimerService.CHANNEL_NAME, TimerChannelDefaults.importance());
    }

    public static void setPublicOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static void setSilent(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
