package app.widget

import android.content.Context
import net.ralrilor.bookmory.widget.StreakWidgetMediumProvider
import net.ralrilor.bookmory.widget.StreakWidgetSmallProvider

/** Refresh of the streak widgets: an explicit update broadcast to each provider that has widgets. */
object StreakWidgets {
    fun sendUpdateBroadcasts(context: Context) = WidgetSharedStore.requestWidgetUpdates(context,
        listOf(StreakWidgetSmallProvider::class.java, StreakWidgetMediumProvider::class.java))
}
