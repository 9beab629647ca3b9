/*
 * Re-renders the small monthly stat widgets and then schedules the next day-change alarm. This
 * happens on the custom day-change action, boot, app update, clock change or time-zone change.
 * Every other action returns without touching the widgets or the alarm.
 */
package net.ralrilor.bookmory.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.WidgetSharedStore
import app.widget.WidgetUtils

/** Day change, boot and clock changes: re-render the monthly widgets and re-arm the day-change alarm. */
class MonthlyStatWidgetAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "net.ralrilor.bookmory.widget.MONTHLY_DAY_CHANGED",
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED ->
                WidgetSharedStore.requestWidgetUpdates(context, listOf(MonthlyStatWidgetSmallProvider::class.java))
            else -> return
        }
        WidgetUtils.scheduleMonthlyAlarm(context)
    }
}
