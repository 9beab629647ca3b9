/*
 * Refreshes streak widgets on their day-change alarm, on boot, on app update, and on clock or
 * time-zone changes, then re-arms the alarm.
 */
package net.ralrilor.bookmory.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.StreakWidgets
import app.widget.WidgetUtils

class StreakWidgetAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "net.ralrilor.bookmory.widget.STREAK_DAY_CHANGED",
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> StreakWidgets.sendUpdateBroadcasts(context)
            else -> return
        }
        // This line is reached only for the listed actions; any other action returns without
        // rescheduling.
        WidgetUtils.scheduleStreakAlarm(context)
    }
}
