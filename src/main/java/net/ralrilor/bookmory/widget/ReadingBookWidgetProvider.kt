/*
 * Drives the reading-book tile widgets of one size. Updates and options changes render each widget
 * through BookWidgetViews, using the stored book snapshot, the timer state and the resolved
 * selected book. Previous and next broadcasts move the selection one book around the list and save
 * it in the widget prefs. They then request a refresh, which renders the widgets again.
 */
package net.ralrilor.bookmory.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.data.WidgetData
import app.widget.BookWidgetViews
import app.widget.TileWidgetSize
import app.widget.WidgetDimensions
import app.widget.WidgetSharedStore
import org.json.JSONObject

/** Reading-book tile widgets: render the stored snapshot, timer and selection; previous / next move the selection. */
abstract class ReadingBookWidgetProvider(private val size: TileWidgetSize) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) render(context, appWidgetManager, id, appWidgetManager.getAppWidgetOptions(id))
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        render(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action goes to AppWidgetProvider, which dispatches the standard widget
        // broadcasts such as updates.
        val step = when (intent.action) {
            "com.example.bookmory.widget.SHOW_PREVIOUS_BOOK" -> -1
            "com.example.bookmory.widget.SHOW_NEXT_BOOK" -> 1
            else -> return super.onReceive(context, intent)
        }
        val snapshot = WidgetSharedStore.loadWidgetSnapshot(context) ?: return
        val books = snapshot.books
        if (books.isEmpty()) return
        val selected = WidgetSharedStore.resolveRecentBookKey(context, snapshot)
        // A selected key that is not in the list gives -1, which is clamped to index 0.
        val current = books.indexOfFirst { it.key == selected }.coerceAtLeast(0)
        // Adding books.size keeps the sum non-negative, so stepping wraps both ways. With 3 books,
        // previous from 0 gives (0 - 1 + 3) % 3 = 2, and next from 2 gives (2 + 1 + 3) % 3 = 0.
        val key = books[(current + step + books.size) % books.size].key
        WidgetSharedStore.getWidgetPrefs(context).edit().putString("widgetSelection",
            JSONObject().put("bookKey", key).put("recentReadAtMs", snapshot.recentReadAtMs).toString()).apply()
        WidgetSharedStore.requestWidgetUpdates(context)
    }

    private fun render(context: Context, manager: AppWidgetManager, id: Int, options: Bundle) {
        val snapshot = WidgetSharedStore.loadWidgetSnapshot(context)
        val timer = WidgetSharedStore.loadTimerState(context)?.let { t ->
            val times = WidgetSharedStore.computeTimerSnapshot(t, System.currentTimeMillis())
            WidgetData.Timer(WidgetSharedStore.isTimerRunning(t), times.elapsedMs, SystemClock.elapsedRealtime(), t.getString("book_key"))
        }
        val data = WidgetData(snapshot, timer, snapshot?.let { WidgetSharedStore.resolveRecentBookKey(context, it) })
        val dimensions = WidgetDimensions(
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).takeIf { it > 0 },
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).takeIf { it > 0 })
        manager.updateAppWidget(id, BookWidgetViews(context, size, id, javaClass, data).buildRemoteViews(data, dimensions, size.layoutId))
    }
}
