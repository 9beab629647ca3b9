/*
 * Renders the streak widgets of one size. The streak snapshot is loaded once per update, and each
 * widget id gets a fresh RemoteViews. The content view shows when a snapshot exists, and the empty
 * view otherwise. With a snapshot, the current entry supplies the count, labels, status and seven
 * day cells. All of these are tinted with the theme's primary color or the resource fallback.
 * After every id is pushed, the streak alarm is scheduled again.
 */
package net.ralrilor.bookmory.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.notification.ReminderNotifications
import app.widget.StreakWidgetSize
import app.widget.WidgetSharedStore
import app.widget.WidgetUtils
import net.ralrilor.bookmory.R

/** Reading-streak widgets: the entry whose start time has come, with its count, labels and week dots. */
abstract class StreakWidgetProvider(private val size: StreakWidgetSize) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val snapshot = WidgetSharedStore.loadStreakSnapshot(context)
        for (id in appWidgetIds) {
            val views = RemoteViews(context.packageName, size.layoutId)
            views.setOnClickPendingIntent(R.id.streak_root, ReminderNotifications.launchIntent(context))
            views.setViewVisibility(R.id.streak_content, if (snapshot != null) View.VISIBLE else View.GONE)
            views.setViewVisibility(R.id.streak_empty, if (snapshot == null) View.VISIBLE else View.GONE)
            if (snapshot != null) {
                val entry = snapshot.entries[WidgetUtils.findSegmentIndex(snapshot.entryStartTimes(), System.currentTimeMillis())]
                val color = snapshot.theme["primary"] ?: context.getColor(R.color.widget_primary)
                views.setTextViewText(R.id.streak_count, entry.countText)
                views.setTextColor(R.id.streak_count, color)
                views.setTextViewText(R.id.streak_unit, entry.unitText)
                views.setTextViewText(R.id.streak_label, entry.streakLabel)
                // SMALL shows the short status; other sizes show the full message.
                views.setTextViewText(R.id.streak_status, if (size == StreakWidgetSize.SMALL) entry.shortStatus else entry.message)
                views.setTextViewText(R.id.streak_best, entry.bestText)
                // The best-streak line shows only on MEDIUM, and only when its text is non-empty.
                views.setViewVisibility(R.id.streak_best, if (size == StreakWidgetSize.MEDIUM && entry.bestText.isNotEmpty()) View.VISIBLE else View.GONE)
                for (i in 0 until 7) {
                    views.setTextViewText(WidgetUtils.weekdayLabelIds[i], snapshot.weekdayLabels.getOrElse(i) { "" })
                    // getOrElse pads short lists: with 5 dots, days 5 and 6 draw as idle, and
                    // missing weekday labels show blank.
                    val read = entry.dots.getOrElse(i) { false }
                    views.setImageViewResource(WidgetUtils.dayCellIds[i], if (read) R.drawable.widget_day_read else R.drawable.widget_day_idle)
                    views.setInt(WidgetUtils.dayCellIds[i], "setColorFilter", if (read) color else Color.TRANSPARENT)
                    // INVISIBLE rather than GONE keeps each dot's space, so only today's dot
                    // appears while the row keeps its layout.
                    views.setViewVisibility(WidgetUtils.dayDotIds[i], if (i == entry.todayIndex) View.VISIBLE else View.INVISIBLE)
                    views.setInt(WidgetUtils.dayDotIds[i], "setColorFilter", color)
                }
            }
            appWidgetManager.updateAppWidget(id, views)
        }
        // This runs even when appWidgetIds is empty.
        WidgetUtils.scheduleStreakAlarm(context)
    }
}
