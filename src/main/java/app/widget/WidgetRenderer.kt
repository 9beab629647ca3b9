/*
 * Fills RemoteViews for the goal widget in two ways: addItemRows inflates up to three compact rows
 * into widget_items, and bindItemView fills a single large goal view. Both pick a text size by
 * measuring the value string with the bold paint at each step of textSizeCandidates until it fits
 * the width left in the cell. Widths are worked out in dp and turned into pixels before they are
 * compared with the measured text. Tints go through setColorFilter or setTextColor calls. On API
 * 31+ these use light/dark pairs, and on older versions the color is chosen from the current night
 * mode.
 */
package app.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import kotlin.math.roundToInt
import net.ralrilor.bookmory.R

internal class WidgetRenderer(
  private val context: Context,
  size: GoalWidgetSize,
  variant: Int,
  colorIntOverride: Int?,
) {
  /**
   * Guards the setColorInt-era RemoteViews calls, which need API 31 (S).
   */
  private val supportsColorInt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
  /**
   * The bold paint measures the main value text, and the regular paint measures the mini goal
   * text. Each measurement resets the text size, so the paints can be shared between calls.
   */
  private val boldPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = Typeface.DEFAULT_BOLD }
  private val regularPaint =
    TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = Typeface.DEFAULT }
  private val mediumPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
  }

  // 目標を最大 3 件までコンパクトな行として並べる
  fun addItemRows(
    views: RemoteViews,
    entry: GoalWidgetEntry,
    style: WidgetStyle,
    colors: WidgetColors,
    cellWidth: Float,
  ) {
    setVisible(views, R.id.widget_items, true)
    // Goals beyond the third are not shown. With no goals, the container is still made visible but
    // gets no rows.
    entry.goals.take(3).forEachIndexed { index, goal ->
      val row = RemoteViews(context.packageName, R.layout.widget_item_row)
      // The separator appears only between rows, never above the first one.
      setVisible(row, R.id.row_separator, index > 0)
      val isDone = goal.done
      val displayText = goal.valueText

      setTypeIcon(row, R.id.row_badge, R.id.row_icon, goal.kind, colors)

      // 余白と完了チェックの分だけ値領域が狭くなるので
      // cellWidth を削って文字サイズを決める
      val rowReservation = if (isDone) 4f + style.iconSize else 0f
      // Worked example: with MediumStyle (marginX 30), cellWidth 150 and a done goal, this gives
      // 150 − 30 − 8 − (4 + 16) = 92 dp for the value text.
      val textCellWidth = cellWidth - style.marginX - ROW_VALUE_RESERVE_DP - rowReservation
      val rowFontSp = fitTextSize(displayText, ROW_FONT_MAX_SP, textCellWidth)
      row.setTextViewText(R.id.row_value, displayText)
      row.setTextViewTextSize(R.id.row_value, TypedValue.COMPLEX_UNIT_SP, rowFontSp)
      setVisible(row, R.id.row_value, displayText.isNotEmpty())

      // 右側のミニ目標は値幅を差し引いた残りに収まる時だけ表示する
      val mini = if (displayText.isEmpty()) goal.goalText else " / " + goal.goalText
      // The width is measured at the size actually chosen, so remaining reflects the rendered
      // value.
      val valueWidthPx = measureTextWidth(boldPaint, displayText, rowFontSp)
      // The pixel space left for the mini goal, keeping the same 2 dp slack that fitTextSize uses.
      val remaining = dpToPx(textCellWidth - 2f) - valueWidthPx
      row.setTextViewText(R.id.row_mini_goal, mini)
      row.setTextViewTextSize(R.id.row_mini_goal, TypedValue.COMPLEX_UNIT_SP, ROW_GOAL_SP)
      // 先頭の値の 1 文字目までを残した省略表記すら収まらない時は隠す
      val goalVisibility = if (goal.goalText.isEmpty()) {
        View.INVISIBLE
      } else {
        // Finds the first character that belongs to the goal value. For example, in " / 30" the
        // index is 3, so the shortened text becomes " / 3…".
        val firstValueIndex = mini.indexOfFirst { ch -> !ch.isWhitespace() && ch != '/' }
        val visiblePrefix = if (firstValueIndex < 0) mini else mini.substring(0, firstValueIndex + 1)
        val shortened = visiblePrefix + "…"
        val shortWidth = measureTextWidth(regularPaint, shortened, ROW_GOAL_SP)
        val miniWidth = measureTextWidth(regularPaint, mini, ROW_GOAL_SP)
        // The shorter of the full and shortened forms decides visibility. INVISIBLE keeps the
        // view's space, whereas setVisible uses GONE.
        if (remaining >= minOf(shortWidth, miniWidth)) View.VISIBLE else View.INVISIBLE
      }
      row.setViewVisibility(R.id.row_mini_goal, goalVisibility)
      setVisible(row, R.id.row_check, isDone)
      // The check mark gets the theme color only when it is shown.
      if (isDone) setThemeColor(row, R.id.row_check, "setColorFilter", colors)

      // A finished goal's progress icon is drawn at half alpha.
      applyProgressIcon(row, R.id.row_progress, goal.ratio, goal.done, colors)

      // On older APIs, these dimension setters are skipped and the row keeps the sizes from its
      // layout.
      if (supportsColorInt) {
        RemoteViewsUpdates.setContentPaddingStart(row, style.padding)
        RemoteViewsUpdates.setContentMarginStart(row, style.marginX)
        RemoteViewsUpdates.setContentMarginEnd(row, style.marginX)
        RemoteViewsUpdates.setContentMarginTop(row, style.marginY)
        RemoteViewsUpdates.setContentMarginBottom(row, style.marginY)
        RemoteViewsUpdates.setIconWidth(row, style.iconSize)
        RemoteViewsUpdates.setIconHeight(row, style.iconSize)
        RemoteViewsUpdates.setValueMarginStart(row, style.textGap)
      }
      // Each call appends rows to widget_items. The view is not cleared here first.
      views.addView(R.id.widget_items, row)
    }
  }

  // 単一の目標を大きく表示する
  fun bindItemView(
    views: RemoteViews,
    entry: GoalWidgetEntry,
    goal: GoalWidgetGoal,
    colors: WidgetColors,
    cellWidth: Float,
  ) {
    val goalKind = goal.kind
    val goalText = goal.goalText
    setTypeIcon(views, R.id.task_badge, R.id.task_icon, goalKind, colors)

    // 固定の余白分を差し引いて文字サイズを決める
    val taskText = goal.valueText
    // A fixed 48 dp (38 + 10) is taken off the cell width before the size is fitted, and the size
    // can reach 24 sp.
    val taskTextSp = fitTextSize(taskText, TASK_FONT_MAX_SP, cellWidth - 38f - 10f)
    views.setTextViewText(R.id.task_goal, taskText)
    views.setTextViewTextSize(R.id.task_goal, TypedValue.COMPLEX_UNIT_SP, taskTextSp)
    setVisible(views, R.id.task_goal, taskText.isNotEmpty())
    setThemeColor(views, R.id.task_goal, "setTextColor", colors)

    // The "/ " prefix is added only when a value precedes the goal text; otherwise the goal text
    // stands alone.
    views.setTextViewText(R.id.task_prefix, if (taskText.isEmpty()) goalText else GOAL_PREFIX + goalText)
    setVisible(views, R.id.task_prefix, goalText.isNotEmpty())

    applyProgressIcon(views, R.id.task_progress, goal.ratio, goal.done, colors)

    views.setTextViewText(R.id.task_status, entry.summary)
    setVisible(views, R.id.task_status, entry.summary.isNotEmpty())
    applyStatusColor(views, R.id.task_status, entry, colors)
  }

  /**
   * Hidden views use GONE, so they take up no layout space.
   */
  private fun setVisible(target: RemoteViews, id: Int, visible: Boolean) {
    target.setViewVisibility(id, if (visible) View.VISIBLE else View.GONE)
  }

  private fun setTypeIcon(
    target: RemoteViews,
    badgeId: Int,
    iconId: Int,
    goalKind: String,
    colors: WidgetColors,
  ) {
    // The badge is tinted with colors.primary and the icon with colors.onPrimary; unknown kinds get
    // the check icon.
    target.setInt(badgeId, "setColorFilter", colors.primary)
    // Maps the goal kind string to its icon.
    val drawable = when (goalKind) {
      "time" -> R.drawable.ic_widget_goal_time
      "page" -> R.drawable.ic_widget_goal_pages
      "chapter" -> R.drawable.ic_widget_goal_chapters
      "episode" -> R.drawable.ic_widget_goal_episodes
      "bookCount" -> R.drawable.ic_widget_goal_books
      "percent" -> R.drawable.ic_widget_goal_day
      else -> R.drawable.ic_widget_check
    }
    target.setImageViewResource(iconId, drawable)
    target.setInt(iconId, "setColorFilter", colors.onPrimary)
  }

  private fun applyProgressIcon(
    target: RemoteViews,
    id: Int,
    progress: Double,
    faded: Boolean,
    colors: WidgetColors,
  ) {
    // NaN の進捗は 0 として扱う
    val level = ((progress.takeUnless { it.isNaN() } ?: 0.0) * 10000).roundToInt().coerceIn(0, 10000)
    target.setInt(id, "setImageLevel", level)
    target.setInt(id, "setColorFilter", colors.primary)
    target.setInt(id, "setImageAlpha", if (faded) 128 else 255)
  }

  private fun applyStatusColor(
    target: RemoteViews,
    id: Int,
    entry: GoalWidgetEntry,
    colors: WidgetColors,
  ) {
    // Done entries use the theme color; others use widgetToneNormal, handed over as a resource on
    // API 31+ and resolved here below.
    if (entry.state == "done") {
      setThemeColor(target, id, "setTextColor", colors)
      return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      RemoteViewsUpdates.setViewTextColorFixed(target, id, R.color.widgetToneNormal)
    } else {
      target.setInt(id, "setTextColor", context.getColor(R.color.widgetToneNormal))
    }
  }

  private fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

  // textSizeCandidates のうち maxSp 以下で cellWidth に収まる最大の sp を返す (収まらなければ最小の sp)
  private fun fitTextSize(text: String, maxSp: Float, cellWidthDp: Float): Float {
    // 2 dp of slack is held back so that text measuring right at the limit still fits.
    val limitPx = dpToPx(cellWidthDp - 2f)
    // Because the candidates are in descending order, the first one that fits is the largest. For
    // ROW_FONT_MAX_SP 16 the list is 16, 14, 12, 11, and 11 is used when nothing fits. maxSp must
    // be at least 11, or the list is empty and last() throws.
    val candidates = textSizeCandidates.filter { it <= maxSp }
    return candidates.firstOrNull { measureTextWidth(boldPaint, text, it) <= limitPx }
      ?: candidates.last()
  }

  private fun measureTextWidth(paint: TextPaint, text: String, sizeSp: Float): Float {
    // Sets the paint's size in pixels so that measureText returns pixels, comparable with dpToPx
    // results.
    paint.textSize = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_SP, sizeSp, context.resources.displayMetrics
    )
    return paint.measureText(text)
  }

  private fun setThemeColor(target: RemoteViews, id: Int, method: String, colors: WidgetColors) {
    // colors.primaryDark is the dark-mode color and colors.primary the light one.
    val dark = colors.primaryDark
    val light = colors.primary
    // setColorInt hands both colors to the system, which applies the one matching the current
    // night mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // API 31+ ではシステムが dark/light を自動選択する
      target.setColorInt(id, method, light, dark)
    } else {
      // Reads the night mode once per call, so a theme change shows up only on the next bind.
      val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
      target.setInt(id, method, if (night == Configuration.UI_MODE_NIGHT_YES) dark else light)
    }
  }

  companion object {
    /**
     * Both styles are in dp and are applied through the API 31+ branch of addItemRows.
     */
    val LargeStyle = WidgetStyle(
      marginX = 28f,
      marginY = 16f,
      iconSize = 14f,
      textGap = 5f,
      padding = 14f,
    )
    val MediumStyle = WidgetStyle(
      marginX = 30f,
      marginY = 17f,
      iconSize = 16f,
      textGap = 6f,
      padding = 16f,
    )

    // 縮小段 (sp)。行表示と単一表示の両方で使う
    val textSizeCandidates = floatArrayOf(24f, 20f, 18f, 16f, 14f, 12f, 11f)

    const val GOAL_PREFIX = "/ "

    const val ROW_FONT_MAX_SP = 16f
    const val ROW_GOAL_SP = 12f
    /**
     * The dp that addItemRows always removes from a row's value width, on top of margins and the
     * check icon.
     */
    const val ROW_VALUE_RESERVE_DP = 8f

    const val TASK_FONT_MAX_SP = 24f
  }
}
