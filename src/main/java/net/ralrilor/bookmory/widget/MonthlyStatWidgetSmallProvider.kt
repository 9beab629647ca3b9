/*
 * Draws the small monthly reading calendar widget from a snapshot loaded through
 * WidgetSharedStore. onUpdate and onAppWidgetOptionsChanged both load the snapshot and read the
 * clock. They then render through the companion renderWidget and re-arm the monthly alarm via
 * WidgetUtils. onDisabled cancels that alarm by rebuilding a matching broadcast PendingIntent.
 * renderWidget picks the snapshot entry active at the current time and lays the month out as rows
 * of seven cells. It sizes the cells from the widget's reported minimum size and adds one week-row
 * RemoteViews per row. With no snapshot, it shows a call-to-action view instead.
 */
package net.ralrilor.bookmory.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import app.notification.ReminderNotifications
import app.widget.DayStatus
import app.widget.MonthlyCell
import app.widget.MonthlyStatWidgetSnapshot
import app.widget.WidgetSharedStore
import app.widget.WidgetUtils
import kotlin.math.roundToInt
import net.ralrilor.bookmory.MainActivity
import net.ralrilor.bookmory.R

class MonthlyStatWidgetSmallProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val snapshot = WidgetSharedStore.loadMonthlyStatSnapshot(context)
        val now = System.currentTimeMillis()

        // Each id is rendered with its own options, because cell size depends on that instance's
        // reported minimum width and height.
        for (id in appWidgetIds) {
            val options = appWidgetManager.getAppWidgetOptions(id)
            renderWidget(context, appWidgetManager, id, snapshot, now, options)
        }

        WidgetUtils.scheduleMonthlyAlarm(context)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        val snapshot = WidgetSharedStore.loadMonthlyStatSnapshot(context)
        val now = System.currentTimeMillis()
        renderWidget(context, appWidgetManager, appWidgetId, snapshot, now, newOptions)
        WidgetUtils.scheduleMonthlyAlarm(context)
    }

    /**
     * AlarmManager.cancel only removes an alarm whose PendingIntent matches this one in receiver,
     * action and request code 0.
     */
    override fun onDisabled(context: Context) {
        context.getSystemService(AlarmManager::class.java)?.let { alarmManager ->
            val pi = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, MonthlyStatWidgetAlarmReceiver::class.java)
                    .setAction("net.ralrilor.bookmory.widget.MONTHLY_DAY_CHANGED"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.cancel(pi)
        }
    }

    companion object {
        fun renderWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            model: MonthlyStatWidgetSnapshot?,
            now: Long,
            options: Bundle
        ) {
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_monthly_stat_small)

            if (model != null) {
                // findSegmentIndex compares now against each entry's start time to pick the entry
                // in effect. Its result indexes entries directly, so it must stay within the
                // list's bounds.
                val activeEntry = model.entries[WidgetUtils.findSegmentIndex(model.entryStartTimes(), now)]
                // Without a "primary" theme color, the launch_background color resource is used.
                val color = model.theme["primary"] ?: context.getColor(R.color.launch_background)
                // todayColor mixes white and the primary color with factor 0.4. Below, it is
                // passed as the night-mode color.
                val todayColor = WidgetUtils.blendColor(0.4f, Color.WHITE, color)

                remoteViews.setViewVisibility(R.id.widget_call_to_action, View.GONE)
                remoteViews.setViewVisibility(R.id.widget_big_content, View.VISIBLE)

                val intent = Intent(context, MainActivity::class.java)
                    .putExtra("widgetRoute", "monthly")
                    .addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ) // Widget click opens the app on the monthly route.

                // Extras are not part of PendingIntent matching, so the request code keeps each
                // widget's click intent distinct; for example, widget id 7 uses 701.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    appWidgetId * 100 + 1,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                remoteViews.setOnClickPendingIntent(R.id.widget_big_content, pendingIntent)

                val monthLabel = activeEntry.monthName
                val isEmpty = activeEntry.empty

                remoteViews.setTextViewText(R.id.widget_big_month, monthLabel)
                // Month title text color follows light/dark mode
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On S and later, setColorInt takes a day and a night color and lets the
                    // system switch between them. Older versions read uiMode once, so the color
                    // only changes on the next render.
                    remoteViews.setColorInt(R.id.widget_big_month, "setTextColor", color, todayColor)
                } else {
                    val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    val isDarkMode = uiMode == Configuration.UI_MODE_NIGHT_YES
                    remoteViews.setInt(R.id.widget_big_month, "setTextColor", if (isDarkMode) todayColor else color)
                }

                for (i in 0 until 7) {
                    val id = WidgetUtils.weekdayLabelIds[i]
                    // Missing weekday labels show as empty strings.
                    remoteViews.setTextViewText(id, model.weekdayLabels.getOrElse(i) { "" })
                }

                // Clearing first is required, because each render would otherwise append another
                // full set of week rows.
                remoteViews.removeAllViews(R.id.widget_big_weeks)
                val weeks = remoteViews.let { _ ->
                    val count = activeEntry.dayCount
                    val leading = activeEntry.leading
                    val today = activeEntry.today
                    val readFlags = activeEntry.read

                    val totalSlots = leading + count
                    // rows rounds up to whole weeks. For example, leading 3 and count 31 give 34
                    // slots, so (34+6)/7 = 5 rows, and the last position is blank.
                    val rows = (totalSlots + 6) / 7
                    val finalList = ArrayList<List<MonthlyCell>>(rows)
                    for (i in 0 until rows) {
                        val week = ArrayList<MonthlyCell>(7)
                        for (j in 0 until 7) {
                            // slot is the zero-based day index and also indexes readFlags, so
                            // read[0] belongs to day 1. Positions before day 1 get negative slots.
                            val slot = (i * 7 + j) - leading
                            val dayMark = slot + 1
                            // Positions outside 1..count become BLANK, and days after today become
                            // FUTURE. The rest become READ or NOT_READ, with a missing flag
                            // counting as not read, and only the day equal to today is marked as
                            // today.
                            if (dayMark < 1 || dayMark > count) {
                                week.add(MonthlyCell(DayStatus.BLANK, dayMark, false))
                            } else if (dayMark > today) {
                                week.add(MonthlyCell(DayStatus.FUTURE, dayMark, false))
                            } else {
                                week.add(
                                    MonthlyCell(
                                        if (readFlags.getOrElse(slot) { false }) DayStatus.READ else DayStatus.NOT_READ,
                                        dayMark,
                                        dayMark == today
                                    )
                                )
                            }
                        }
                        finalList.add(week)
                    }
                    finalList
                }

                val weekCount = weeks.size
                val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).takeIf { it > 0 }
                val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).takeIf { it > 0 }
                // When the options report no size (0), defaults of 224 x 172 dp are used.
                val availableHeight = (minHeight ?: 224).toFloat()
                val availableWidth = (minWidth ?: 172).toFloat()
                // Width per cell subtracts 16dp padding on each side and six 4dp gaps, then
                // divides by seven; for example, 172 gives (172-32-24)/7 ≈ 16.57dp.
                val widthCandidate = (availableWidth - (16f * 2f) - 6 * 4f) / 7f

                // Empty months reserve two label heights instead of one.
                val isEmptyFloat = if (isEmpty) 2f else 1f
                val labelScale = 14.400001f * context.resources.configuration.fontScale
                val cellScale = 16.800001f * context.resources.configuration.fontScale

                val monthSectionHeight = cellScale + 6f + 16f + 6f
                // Grid height subtracts the padding, the label and month sections, and 4dp more.
                // For example, at height 224, fontScale 1, not empty and 5 weeks: 192 - (14.4 +
                // 44.8) - 4 = 128.8, and (128.8 - 16) / 5 = 22.56.
                val totalGrid = (availableHeight - (16f * 2f)) - (labelScale * isEmptyFloat + monthSectionHeight) - 4f
                val heightCandidate = (totalGrid - (4f * (weekCount - 1))) / weekCount
                // The smaller candidate wins and is clamped to 8..22dp. In the example, min(16.57,
                // 22.56) = 16.57dp.
                val finalSizeDp = minOf(widthCandidate, heightCandidate).coerceAtLeast(0f).coerceIn(8f, 22f)
                val sizePx = finalSizeDp.dpToPx(context.resources.displayMetrics).roundToInt()

                for (week in weeks) {
                    val view = RemoteViews(context.packageName, R.layout.widget_monthly_stat_week_row)
                    // index runs 0..6, so dayCellIds and dayDotIds need at least 7 entries.
                    week.forEachIndexed { index, cell ->
                        val check = WidgetUtils.dayCellIds[index]
                        val dot = WidgetUtils.dayDotIds[index]

                        val cells = intArrayOf(check, dot)
                        cells.forEach { id ->
                            view.setInt(id, "setMaxWidth", sizePx)
                            view.setInt(id, "setMaxHeight", sizePx)
                        }

                        val res: Int?
                        val vis: Int
                        val isToday = cell.isToday
                        when (cell.kind) {
                            DayStatus.READ -> {
                                res = if (isToday) R.drawable.widget_day_read_today else R.drawable.widget_day_read
                                vis = View.INVISIBLE
                            }
                            DayStatus.NOT_READ -> {
                                res = if (isToday) R.drawable.widget_day_idle_today else R.drawable.widget_day_idle
                                vis = View.INVISIBLE
                            }
                            DayStatus.FUTURE -> {
                                res = R.drawable.widget_day_future
                                vis = View.INVISIBLE
                            }
                            DayStatus.BLANK -> {
                                res = null
                                vis = View.INVISIBLE
                            }
                        }

                        // Every non-null drawable makes the cell visible. BLANK cells stay
                        // INVISIBLE rather than GONE, so they keep their space and the columns
                        // stay aligned.
                        view.setViewVisibility(check, if (res != null) View.VISIBLE else vis)
                        // The dot is GONE on every day except today.
                        view.setViewVisibility(dot, if (isToday) View.VISIBLE else View.GONE)

                        if (res != null) {
                            view.setImageViewResource(check, res)
                            // Only READ cells are tinted with the primary color. The transparent
                            // filter on the other cells leaves each drawable's own colors.
                            view.setInt(check, "setColorFilter", if (cell.kind == DayStatus.READ) color else Color.TRANSPARENT)
                            if (isToday) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // The today dot follows the same day/night color rule as the
                                    // month title.
                                    view.setColorInt(dot, "setColorFilter", color, todayColor)
                                } else {
                                    val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                                    val isDarkMode = uiMode == Configuration.UI_MODE_NIGHT_YES
                                    view.setInt(dot, "setColorFilter", if (isDarkMode) todayColor else color)
                                }
                            }
                        }
                    }
                    remoteViews.addView(R.id.widget_big_weeks, view)
                }

                // An empty entry shows the "empty" label, or nothing if it is absent. Otherwise
                // the entry's read-days line is shown.
                val summaryText = if (isEmpty) {
                    model.labels["empty"] ?: ""
                } else {
                    activeEntry.readDaysLine
                }
                remoteViews.setTextViewText(R.id.widget_big_days, summaryText)
            } else {
                remoteViews.setViewVisibility(R.id.widget_big_content, View.GONE)
                remoteViews.setViewVisibility(R.id.widget_call_to_action, View.VISIBLE)

                // The call-to-action click uses the PendingIntent built by
                // ReminderNotifications.launchIntent.
                val launchIntent = ReminderNotifications.launchIntent(context)
                remoteViews.setOnClickPendingIntent(R.id.widget_call_to_action, launchIntent)
            }

            // updateAppWidget replaces this instance's whole view, so each branch sets the
            // visibility of both content areas itself.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}

/**
 * Converts dp to pixels using the display density; for example, 16.57dp at density 2.0 gives
 * 33.14, which is rounded to 33px.
 */
private fun Float.dpToPx(displayMetrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
