/*
 * Collects the widget ids of the small and medium goal providers and makes each provider redraw by
 * sending it an update broadcast. Both functions return quietly when no AppWidgetManager is
 * available.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import net.ralrilor.bookmory.widget.GoalWidgetMediumProvider
import net.ralrilor.bookmory.widget.GoalWidgetSmallProvider

/** ゴールウィジェットの id 取得と更新 broadcast を行う */
object GoalWidgetUpdater {

  /**
   * The list order sets the order of ids returned by getWidgetIds.
   */
  val widgetProviders = listOf(
    GoalWidgetSmallProvider::class.java,
    GoalWidgetMediumProvider::class.java,
  )

  /** 全 Provider のウィジェット id をまとめて返す */
  fun getWidgetIds(context: Context): IntArray {
    val manager = AppWidgetManager.getInstance(context) ?: return intArrayOf()
    return try {
      // Ids are joined provider by provider. A RuntimeException from any one provider discards all
      // ids and yields an empty array.
      widgetProviders
        .flatMap { manager.getAppWidgetIds(ComponentName(context, it)).toList() }
        .toIntArray()
    } catch (e: RuntimeException) {
      // 取得に失敗した場合は空配列を返す
      intArrayOf()
    }
  }

  /**
   * Provider ごとに id を extras に乗せて更新 broadcast を送る。
   * id が無い Provider には送らない。
   */
  fun sendUpdateBroadcast(context: Context) {
    val manager = AppWidgetManager.getInstance(context) ?: return
    widgetProviders.forEach { providerClass ->
      val providerComponent = ComponentName(context, providerClass)
      // Unlike getWidgetIds, a failure here skips only this provider, and the others still get
      // their broadcasts.
      val ids = try {
        manager.getAppWidgetIds(providerComponent)
      } catch (e: RuntimeException) {
        // 取得に失敗した Provider には broadcast しない
        null
      } ?: return@forEach
      if (ids.isEmpty()) return@forEach
      // Setting the component sends the update to this provider alone, carrying only its own ids.
      val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setComponent(providerComponent)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
      context.sendBroadcast(intent)
    }
  }
}
