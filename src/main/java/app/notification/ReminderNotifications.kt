/*
 * Builds the PendingIntents and the notification channel for the reading timer, and clears the
 * scheduled reminder with id 99. cancelScheduled works in two places, the alarm system and a JSON
 * list kept in shared preferences, and it clears them independently. serviceIntent hands off to
 * TimerNotificationChannels on Android O and above. createChannel first deletes the old channel on
 * every call, then builds and registers the configured channel.
 */
package app.notification

import app.adapters.ColorSpaces
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.dexterous.flutterlocalnotifications.ScheduledNotificationReceiver
import net.ralrilor.bookmory.MainActivity
import net.ralrilor.bookmory.ReadingTimerService
import org.json.JSONArray
import org.json.JSONException

object ReminderNotifications {
    // Cancels the alarm for notification 99 and removes it from the plugin's saved schedule list.
    fun cancelScheduled(contextWrapper: ContextWrapper) {
        val intent = Intent(contextWrapper, ScheduledNotificationReceiver::class.java)
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so nothing is created
        // just to be cancelled; request code 99 and the receiver class must match those used when
        // scheduling.
        val broadcast = PendingIntent.getBroadcast(contextWrapper, 99, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        if (broadcast != null) {
            (contextWrapper.getSystemService("alarm") as AlarmManager).cancel(broadcast)
            // Cancelling the PendingIntent itself, not only the alarm, makes later FLAG_NO_CREATE
            // lookups return null.
            broadcast.cancel()
        }

        val sharedPreferences = contextWrapper.getSharedPreferences("scheduled_notifications", Context.MODE_PRIVATE)
        val string = sharedPreferences.getString("scheduled_notifications", null)
        try {
            if (string != null) {
                val jSONArray = JSONArray(string)
                val jSONArray2 = JSONArray()
                for (i in 0 until jSONArray.length()) {
                    // A non-object entry gives a null id, and an object without "id" gives -1, so
                    // both are kept; for example [{"id":99},{"id":5}] becomes [{"id":5}].
                    val id = jSONArray.optJSONObject(i)?.optInt("id", -1)
                    if (id == null || id != 99) {
                        jSONArray2.put(jSONArray.get(i))
                    }
                }
                // Preferences are rewritten only when at least one entry was removed.
                if (jSONArray2.length() != jSONArray.length()) {
                    sharedPreferences.edit().putString("scheduled_notifications", jSONArray2.toString()).apply()
                }
            }
        } catch (jSONException: JSONException) {
            // A malformed stored list is left unchanged, and the alarm cancellation above has
            // already happened by this point.
            Log.w("ReadingTimerService", "예약 알림 목록을 읽을 수 없음: $jSONException")
        }
    }

    fun doneIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "net.ralrilor.bookmory.ACTION_DONE"
        intent.flags = 872415232
        // A fixed request code with FLAG_UPDATE_CURRENT means repeated calls share one
        // PendingIntent and update its extras.
        return PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun launchIntent(context: Context): PendingIntent {
        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            flags = 0x24000000
        }

        return PendingIntent.getActivity(context, 0, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun serviceIntent(context: Context, requestCode: Int, action: String?, bundle: Bundle?, uri: Uri?): PendingIntent {
        val intent = Intent(context, ReadingTimerService::class.java)
        intent.action = action
        intent.data = uri
        // A null bundle adds no extras; action and data are set even when null.
        if (bundle != null) {
            intent.putExtras(bundle)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On pre-O devices, PendingIntents match by request code, action and data, so callers
            // tell apart timer actions through requestCode, action or uri.
            return TimerNotificationChannels.foregroundServiceIntent(context, requestCode, intent)
        }
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun createChannel(contextWrapper: ContextWrapper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = contextWrapper.getSystemService("notification") as NotificationManager
            // The old channel is removed before the existence check, so this runs even when the
            // current channel already exists.
            TimerNotificationChannels.deleteOldChannel(notificationManager)
            // Creation runs only when existingChannel returns null, so a repeat call otherwise does nothing.
            if (TimerNotificationChannels.existingChannel(notificationManager) == null) {
                val channel = TimerNotificationChannels.newChannel()
                TimerNotificationChannels.setPublicOnLockscreen(channel)
                ColorSpaces.applyTo(channel)
                TimerChannelDefaults.hideBadge(channel)
                TimerNotificationChannels.setSilent(channel)
                TimerNotificationChannels.disableVibration(channel)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
