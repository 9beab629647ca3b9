package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import net.ralrilor.bookmory.widget.StreakWidgetMediumProvider
import net.ralrilor.bookmory.widget.StreakWidgetSmallProvider

/** Refresh of the streak widgets: an explicit update broadcast to each provider that has widgets. */
object StreakWidgets {
    fun sendUpdateBroadcasts(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in listOf(StreakWidgetSmallProvider::class.java, StreakWidgetMediumProvider::class.java)) {
            val component = ComponentName(context, provider)
            val ids = manager.getAppWidgetIds(component)
            if (ids.isEmpty()) continue
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }
}
