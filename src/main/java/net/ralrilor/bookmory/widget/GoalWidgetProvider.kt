/*
 * Renders the goal widget for one size. Each update or options change rebuilds the whole
 * RemoteViews from the stored goal snapshot and pushes it to the AppWidgetManager. The layout
 * shows one of three states. It shows an empty message when there is no snapshot, no current
 * entry, or the entry is idle. It shows a single-goal view bound by WidgetRenderer when the entry
 * has exactly one goal, and rows rebuilt into widget_items otherwise. Colors come from the
 * snapshot theme, falling back to resource colors.
 */
package net.ralrilor.bookmory.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.notification.ReminderNotifications
import app.widget.GoalWidgetSize
import app.widget.WidgetColors
import app.widget.WidgetRenderer
import app.widget.WidgetSharedStore
import app.widget.WidgetUtils
import net.ralrilor.bookmory.R

/** Today's-goal widgets: the entry whose start time has come, as one goal or up to three rows. */
abstract class GoalWidgetProvider(private val size: GoalWidgetSize) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id is rendered with its own current options, so the cell width follows that
        // widget's size.
        for (id in appWidgetIds) render(context, appWidgetManager, id, appWidgetManager.getAppWidgetOptions(id))
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // Only the changed widget is re-rendered, and it uses the new options rather than the
        // stored ones.
        render(context, appWidgetManager, appWidgetId, newOptions)
    }

    private fun render(context: Context, manager: AppWidgetManager, id: Int, options: Bundle) {
        val views = RemoteViews(context.packageName, size.layoutId)
        val snapshot = WidgetSharedStore.loadGoalSnapshot(context)
        // entry stays null when no snapshot is stored; otherwise findSegmentIndex picks it from
        // the start times and the current time.
        val entry = snapshot?.entries?.get(WidgetUtils.findSegmentIndex(snapshot.entryStartTimes(), System.currentTimeMillis()))
        val labels = snapshot?.labels ?: emptyMap<String, String>()
        views.setTextViewText(R.id.goal_title, labels["title"] ?: "")
        views.setOnClickPendingIntent(R.id.goal_root, ReminderNotifications.launchIntent(context))
        val idle = entry == null || entry.isIdle
        views.setViewVisibility(R.id.goal_empty, if (idle) View.VISIBLE else View.GONE)
        // The !! cannot fail, because idle is false only when entry is non-null.
        views.setViewVisibility(R.id.goal_single, if (!idle && entry!!.goals.size == 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.widget_items, View.GONE)
        if (entry == null || idle) {
            views.setTextViewText(R.id.goal_empty_text, labels["empty"] ?: context.getString(R.string.widget_no_data))
            views.setTextViewText(R.id.goal_empty_hint, labels["emptyHint"] ?: "")
        } else {
            val theme = snapshot.theme
            val colors = WidgetColors(theme["primary"] ?: context.getColor(R.color.widget_primary),
                theme["primaryDark"] ?: context.getColor(R.color.widget_primary_dark),
                theme["onPrimary"] ?: context.getColor(R.color.widget_on_primary))
            // Bundle.getInt gives 0 for a missing key, and takeIf turns 0 into null. A widget with
            // no reported width therefore falls back to 110 for SMALL or 250 otherwise.
            val cellWidth = (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).takeIf { it > 0 }
                ?: if (size == GoalWidgetSize.SMALL) 110 else 250).toFloat()
            val renderer = WidgetRenderer(context, size, 0, null)
            if (entry.goals.size == 1) {
                renderer.bindItemView(views, entry, entry.goals[0], colors, cellWidth)
            } else {
                views.removeAllViews(R.id.widget_items)
                renderer.addItemRows(views, entry, if (size == GoalWidgetSize.SMALL) WidgetRenderer.LargeStyle else WidgetRenderer.MediumStyle, colors, cellWidth)
            }
        }
        manager.updateAppWidget(id, views)
    }
}
