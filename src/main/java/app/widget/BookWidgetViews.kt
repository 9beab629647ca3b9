/*
 * Builds the RemoteViews for a book widget in small, medium and large sizes from a WidgetData
 * snapshot and an optional reading-timer state. buildRemoteViews picks one of four screens: a
 * no-data panel, an empty-library panel, a book screen (one selected book with navigation, or a
 * list on LARGE), or a timer screen. buildForStyle reuses it with fixed layouts and no dimensions.
 * computeGridSize and computeTextLayout turn the reported height and the system font scale into
 * row counts, title line counts and which labels show. Cover bitmaps are cached per path and
 * PendingIntents per request code, both for the life of one instance.
 */
package app.widget

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import app.data.WidgetData
import app.notification.ReminderNotifications
import imaging.BitmapScaler
import com.google.android.gms.internal.ads.m1_2
import kotlin.math.roundToInt
import net.ralrilor.bookmory.MainActivity
import net.ralrilor.bookmory.R
import net.ralrilor.bookmory.ReadingTimerService

internal class BookWidgetViews(
    internal val context: Context,
    private val size: TileWidgetSize,
    private val widgetId: Int,
    private val receiverClass: Class<out BroadcastReceiver>,
    data: WidgetData,
    ) {
    /**
     * Read once at construction, so every size check in this instance uses the font scale current
     * at that moment.
     */
    private val fontScale = context.resources.configuration.fontScale
    /**
     * Keyed by file path, so a cover shown in several rows is decoded only once per instance.
     */
    private val bitmapCache = HashMap<String, Bitmap?>()
    /**
     * Keyed by request code alone: the first PendingIntent built for a code is returned for every
     * later call with that code, so each distinct target needs its own code.
     */
    private val pendingIntentCache = HashMap<Int, PendingIntent>()

    /**
     * On S and later, setColor takes the color resource id itself and resolves it when the view is
     * applied. Older versions resolve it here with context.getColor and pass the plain int.
     */
    private fun setColorCompat(views: RemoteViews, id: Int, method: String, colorRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setColor(id, method, colorRes)
        } else {views.setInt(id, method, context.getColor(colorRes))}
    }

    /**
     * Shows id and sets every other panel of the current size's layout to GONE. LARGE layouts have
     * no book or timer panel, so only its two panels are touched there. An id outside the list
     * hides all of them.
     */
    private fun showOnlyView(views: RemoteViews, id: Int) {
        (if (size == TileWidgetSize.LARGE) intArrayOf(R.id.large_content, R.id.empty_panel) else
          intArrayOf(R.id.book_panel, R.id.timer_panel, R.id.empty_panel)).forEach { setVisible(views, it, it == id) }
    }

    private fun setCoverImage(views: RemoteViews, id: Int, path: String?) {
        var bitmap: Bitmap? = null
        if (path != null) {
            // Failed decodes are cached as null as well, so they are not retried
            if (bitmapCache.containsKey(path)) {
                bitmap = bitmapCache[path]
            } else {
                // The first decode reads only the bounds. A missing or unreadable file leaves
                // outWidth and outHeight at 0 or below, the bitmap stays null, and the placeholder
                // is used.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, opts)
                if (opts.outWidth > 0 && opts.outHeight > 0) {
                    var sampleSize = 1
                    // Doubles the sample size while both halved dimensions still reach 432 by 312.
                    // For a 1248×1728 file (w×h): halves 624×864 pass at 1 and again at 2, fail at
                    // 4, so the file decodes at 312×432.
                    if (opts.outHeight > 432 || opts.outWidth > 312) {
                        val halfHeight = opts.outHeight / 2
                        val halfWidth = opts.outWidth / 2
                        while (halfHeight / sampleSize >= 432 &&
                            halfWidth / sampleSize >= 312) {
                            sampleSize *= 2
                        }
                    }
                    val decodeOpts = BitmapFactory.Options().apply { inSampleSize = sampleSize }
                    BitmapFactory.decodeFile(path, decodeOpts)?.let {
                        val scaled = BitmapScaler.cropAndRound(it, 0.7222222f, 0.1f, 312)
                        // The cached value is the final bitmap, so cache hits get exactly what the
                        // first call produced.
                        bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) scaled.asShared() else scaled
                    }
                }
                bitmapCache[path] = bitmap
            }
        }
        val cover = bitmap
        if (cover != null) {views.setImageViewBitmap(id, cover)} else {
            views.setImageViewResource(
                id,
                R.drawable.widget_cover_placeholder
            )
        }
    }

    /**
     * With no known height, falls back to 3 rows (large) or 4, with 2 title lines. Otherwise 20 is
     * taken off, plus 144 when isLarge; the timer screen passes true and the plain list passes
     * false.
     */
    private fun computeGridSize(contentHeight: Int?, isLarge: Boolean) = if (contentHeight == null) m1_2(if (isLarge) 3 else 4, 2, 8) else {
        val availableHeight = contentHeight - 20f - (if (isLarge) 144f else 0f)
        // Item height for one and for two title lines
        val countValue = (availableHeight / ((1 * 20.6f + 16.4f) * fontScale + 27.5f)).toInt()
        val count = countValue.coerceIn(1, if (isLarge) 3 else 4)
        m1_2(
            count,
            if (availableHeight / count >= (2 * 20.6f + 16.4f) * fontScale + 27.5f) 2 else 1,
            8,
        )
    }

    /**
     * Always adds listLayout.b rows, even when books is shorter, so the list keeps a fixed number
     * of slots.
     */
    private fun populateBookList(views: RemoteViews, snapshot: WidgetSnapshot, books: List<BookEntry>, listLayout: m1_2, showStart: Boolean, widgetColors: WidgetColors) {
        val contentColor = widgetColors.onPrimary
        val accent = widgetColors.primary
        views.removeAllViews(R.id.books)
        repeat(listLayout.b) {
            val sizeVariantViews = RemoteViews(context.packageName, R.layout.widget_large_item)
            val book = if (it !in books.indices) {null}
              else {
                books[it]
              }
            if (book == null) {
                // INVISIBLE rather than GONE, so an empty slot keeps its space and the filled rows
                // keep their height.
                sizeVariantViews.setViewVisibility(R.id.itemVisibleContent, View.INVISIBLE)
            } else {
                val bookKey = book.key
                val title = book.title
                val maxLines = listLayout.c
                // The spacer appears only between rows, never above the first.
                setVisible(sizeVariantViews, R.id.spacer, it > 0)
                setCoverImage(sizeVariantViews, R.id.cover, book.coverPath)
                sizeVariantViews.setTextViewText(R.id.title, title)
                sizeVariantViews.setInt(R.id.title, "setMaxLines", maxLines)
                sizeVariantViews.setTextViewText(R.id.progress, book.progressText)
                // Progress maps 0..1 onto the image level 0..10000. For example 0.456 gives 4560,
                // and values outside the range are clamped.
                sizeVariantViews.setInt(R.id.progressBar, "setImageLevel", (book.progressRatio * 10000).roundToInt().coerceIn(0, 10000))
                sizeVariantViews.setInt(R.id.progressBar, "setColorFilter", accent)
                // Row request codes start at 10 for opening and 20 for starting. With at most four
                // rows they stay apart from the single-book codes 1 to 7.
                sizeVariantViews.setOnClickPendingIntent(R.id.container, getActivityIntent(it + 10, "book:$bookKey"))
                setVisible(sizeVariantViews, R.id.startButton, showStart)
                if (showStart) {
                    sizeVariantViews.setInt(R.id.startIcon, "setColorFilter", accent)
                    sizeVariantViews.setInt(R.id.labelStart, "setColorFilter", contentColor)
                    sizeVariantViews.setContentDescription(R.id.startButton, "${getString(snapshot, "start")}, $title")
                    sizeVariantViews.setOnClickPendingIntent(R.id.startButton, getStartIntent(it + 20, bookKey))
                }
            }
            views.addView(R.id.books, sizeVariantViews)
        }
    }

    /**
     * This fits title lines, author, percent and progress into the given size. Example at
     * fontScale 1 with default sizes and 200: 200 - 96 - 23.3 - 18.3 = 62.4. The author track
     * takes 21.5, leaving 40.9. A second line takes 23.3, leaving 17.6. The percent label (33.1)
     * does not fit, so the result is 2 title lines with no percent.
     */
    private fun computeTextLayout(contentHeight: Int?, hasAuthor: Boolean, hasPercent: Boolean, sizes: TextSizes): WidgetOptions {
      // No height: two title lines, author shown if present, percent hidden.
      if (contentHeight == null) return WidgetOptions(2, true, 0f, hasAuthor, false, 20)
      val iconSize = (sizes.titleSize * 23.3f / 16f * fontScale)
      val labelSize = (sizes.progressSize * 18.3f / 12f * fontScale)

      // The 96 is subtracted along with one title line and the progress line. Whatever remains is
      // then handed out in order: author track, second title line, percent label, third title
      // line.
      var heightRemaining = (contentHeight - 96f - iconSize - labelSize)
      var numberOfLines = 1
      // When not even one line plus progress fits, the title keeps one line only if an icon-sized
      // line fits. showDetail = false then hides the progress text.
      if (heightRemaining < 0) {
          // The early return sets showDetail false and never shows author or percent.
          numberOfLines = if (contentHeight - 96f >= iconSize) 1 else 0
          return WidgetOptions(numberOfLines, false, 0f, false, false, 28)
      }

      val trackHeight = (sizes.authorSize * 19.5f / 13f * fontScale) + 2f
      val showTrack = hasAuthor && heightRemaining >= trackHeight
      if (showTrack) {
        heightRemaining -= trackHeight
      }

      if (heightRemaining >= iconSize) {
        heightRemaining -= iconSize
        numberOfLines++
      }

      val labelHeight = (sizes.percentSize * 33.1f / 28f * fontScale)
      val showLabel = hasPercent && heightRemaining >= labelHeight

      if (showLabel) heightRemaining -= labelHeight
      // A third line is tried only after a second one fit and after the percent label took its
      // share.
      if (numberOfLines == 2 && heightRemaining >= iconSize) numberOfLines = 3
      return WidgetOptions(numberOfLines, true, 0f, showTrack, showLabel, 4)
    }

    /**
     * Null width uses the button dimension in pixels. Otherwise the width minus 184 dp, clamped at
     * 0, is converted to pixels. For example 300 dp gives 116 dp, which is 232 px at density 2.
     */
    private fun applyMaxWidth(views: RemoteViews, viewId: Int, contentWidth: Int?) = views.setInt(viewId, "setMaxWidth",
        if (contentWidth == null) context.resources.getDimensionPixelSize(R.dimen.button) else
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (contentWidth - 44f - 140f).coerceAtLeast(0f),
            context.resources.displayMetrics).roundToInt())

    /**
     * LARGE layouts are left alone. Elsewhere both arrows are enabled only when colors are given,
     * which the timer screen does only while running.
     */
    private fun applyNavigation(views: RemoteViews, colors: WidgetColors?) {
        if (size != TileWidgetSize.LARGE) {
            views.setBoolean(R.id.previous, "setEnabled", colors != null)
            views.setBoolean(R.id.next, "setEnabled", colors != null)
            colors?.let { c ->
                views.setInt(R.id.previous, "setColorFilter", c.primaryDark)
                views.setInt(R.id.next, "setColorFilter", c.primary)
            }
        }
    }

    /**
     * Branches in order: no snapshot, then no timer with no books, then no timer with books, then
     * the timer screen. Each branch sets every view it relies on because it returns its own views.
     */
    fun buildRemoteViews(data: WidgetData, dimensions: WidgetDimensions, layoutId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, layoutId)
        val snapshot = data.snapshot
        val timer = data.timerState
        if (snapshot == null) {
            showOnlyView(views, R.id.empty_panel)
            applyNavigation(views, null)
            // The empty panel is shared with the no-books branch, so icon, tint, padding and
            // action visibility are set in both. A color filter of 0 is fully transparent and
            // leaves the icon's own colors.
            views.setImageViewResource(R.id.empty_icon, R.mipmap.ic_launcher)
            views.setInt(R.id.empty_icon, "setColorFilter", 0)
            views.setViewPadding(R.id.empty_icon, 0, 0, 0, 0)
            setVisible(views, R.id.empty_action, false)
            views.setOnClickPendingIntent(R.id.empty_panel, ReminderNotifications.launchIntent(context))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RemoteViewsUpdates.setTextResource(views)
                return views
            }
            views.setTextViewText(R.id.empty_title, context.getString(R.string.widget_no_data))
            return views
        }
        val books = snapshot.books
        val widgetSize = size
        if (timer == null) {
            if (books.isEmpty()) {
                val colors = snapshot.theme
                // Theme entries missing from the snapshot fall back to the widget color resources.
                val primary = colors["primary"] ?: context.getColor(R.color.widget_primary)
                val primaryDark = colors["primaryDark"] ?: context.getColor(R.color.widget_primary_dark)
                val onPrimary = colors["onPrimary"] ?: context.getColor(R.color.widget_on_primary)
                showOnlyView(views, R.id.empty_panel)
                applyNavigation(views, null)
                // 6 dp converted to pixels for the icon padding.
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).roundToInt()
                val actionLabel = getString(snapshot, "emptyAction")
                views.setImageViewResource(R.id.empty_icon, R.drawable.ic_widget_empty)
                views.setInt(R.id.empty_icon, "setColorFilter", primary)
                views.setViewPadding(R.id.empty_icon, padding, padding, padding, padding)
                setVisible(views, R.id.empty_action, true)
                views.setTextViewText(R.id.empty_action_label, actionLabel)
                views.setTextColor(R.id.empty_action_label, onPrimary)
                views.setInt(R.id.empty_action_bg, "setColorFilter", primary)
                views.setOnClickPendingIntent(R.id.empty_panel, ReminderNotifications.launchIntent(context))
                views.setTextViewText(R.id.empty_title, getString(snapshot, "emptyTitle"))
                return views
            }
            val selectedKey = data.selectedBookKey
            val widgetColors = WidgetColors(this, snapshot)
            val accent = widgetColors.primary
            if (widgetSize == TileWidgetSize.LARGE) {
                val listLayout = computeGridSize(dimensions.height, false)
                showOnlyView(views, R.id.large_content)
                views.setViewVisibility(R.id.timer_header, View.GONE)
                // The LARGE list may start a book from each row, and shows no timer header.
                populateBookList(views, snapshot, books.take(listLayout.b), listLayout, true, widgetColors)
                return views
            }
            // A selected key that is null or no longer present falls back to the first book. books
            // is non-empty here because of the return above.
            var index = books.indexOfFirst { it.key == selectedKey }
            if (index < 0) {
                index = 0
            }
            val book = books[index]
            showOnlyView(views, R.id.book_panel)
            // The book screen leaves the navigation arrows disabled, so only the timer screen
            // turns them on.
            applyNavigation(views, null)
            val author = book.author
            val bookKey = book.key
            var progressText = book.progressText
            val title = book.title
            setCoverImage(views, R.id.book_cover, book.coverPath)
            views.setTextViewText(R.id.book_title, title)
            views.setTextViewText(R.id.book_progress_text, progressText)
            views.setInt(R.id.progressBar, "setImageLevel", (10000 * book.progressRatio).roundToInt().coerceIn(0, 10000))
            views.setInt(R.id.progressBar, "setColorFilter", accent)
            views.setOnClickPendingIntent(R.id.book_panel, getActivityIntent(1, "book:$bookKey"))
            val bookCount = books.size
            val hasMultiple = bookCount > 1
            if (widgetSize == TileWidgetSize.MEDIUM) {
                setVisible(views, R.id.book_position, hasMultiple)
                if (hasMultiple) {
                    // One-based position out of the total, for example "2/5".
                    views.setTextViewText(R.id.book_position_text, "${index + 1}/$bookCount")
                }
            } else {
                setVisible(views, R.id.book_previous, hasMultiple)
                setVisible(views, R.id.book_next, hasMultiple)
            }
            if (hasMultiple) {
                // Broadcasts go to receiverClass with the given action. Codes 6 and 7 keep them
                // separate from the other intents of this widget.
                views.setOnClickPendingIntent(R.id.book_previous, getBroadcastIntent(6, "com.example.bookmory.widget.SHOW_PREVIOUS_BOOK"))
                views.setOnClickPendingIntent(R.id.book_next, getBroadcastIntent(7, "com.example.bookmory.widget.SHOW_NEXT_BOOK"))
            }
            views.setInt(R.id.book_start_icon, "setColorFilter", widgetColors.onPrimary)
            views.setInt(R.id.book_start_bg, "setColorFilter", accent)
            views.setContentDescription(R.id.book_start, "${getString(snapshot, "start")}, $title")
            views.setOnClickPendingIntent(R.id.book_start, getStartIntent(3, bookKey))
            if (widgetSize == TileWidgetSize.MEDIUM) {
                applyMaxWidth(views, R.id.book_cover, dimensions.width)
                val height = dimensions.height
                var textSizes = DEFAULT_TEXT_SIZES
                if (height != null) {
                    // The larger text is used only if it still fits everything
                    val largeOptions = computeTextLayout(height, true, true, LARGE_TEXT_SIZES)
                    // Example at fontScale 1 and height 200 with the large sizes: after the 21
                    // author track and a second 29.1 line, 2.9 is left. That is short of the 44.9
                    // percent label, so the default sizes stay.
                    if (largeOptions.titleLines >= 2 && largeOptions.showAuthor && largeOptions.showPercent) {
                        textSizes = LARGE_TEXT_SIZES
                    }
                }
                views.setTextViewTextSize(R.id.book_title, TypedValue.COMPLEX_UNIT_SP, textSizes.titleSize)
                views.setTextViewTextSize(R.id.book_author, TypedValue.COMPLEX_UNIT_SP, textSizes.authorSize)
                views.setTextViewTextSize(R.id.book_percent, TypedValue.COMPLEX_UNIT_SP, textSizes.percentSize)
                views.setTextViewTextSize(R.id.book_progress_text, TypedValue.COMPLEX_UNIT_SP, textSizes.progressSize)
                val percentText = book.percentText
                // The check is run again with the chosen sizes and the real author and percent
                // text. Empty strings count as absent.
                val options = computeTextLayout(height, author.length > 0, percentText.length > 0, textSizes)
                val showLabel = options.showPercent
                val lines = options.titleLines
                setVisible(views, R.id.book_title, lines > 0)
                // When no title line fits, the title is hidden but its max lines stays at 1.
                views.setInt(R.id.book_title, "setMaxLines", if (lines < 1) 1 else lines)
                views.setTextViewText(R.id.book_author, author)
                setVisible(views, R.id.book_author, options.showAuthor)
                views.setTextViewText(R.id.book_percent, percentText)
                views.setTextColor(R.id.book_percent, accent)
                setVisible(views, R.id.book_percent, showLabel)
                if (showLabel) {
                    // When the percent label is visible, the progress line switches to the page
                    // text.
                    progressText = book.pageText
                }
                views.setTextViewText(R.id.book_progress_text, progressText)
                setVisible(views, R.id.book_progress_text, options.showDetail && progressText.length > 0)
            }
            return views
        }
        val widgetColors = WidgetColors(this, snapshot)
        val tint = widgetColors.onPrimary
        val running = timer.running
        val timerKey = timer.bookKey
        // The running colors and navigation tint apply only while the timer runs. When paused,
        // neutral resource colors are used.
        val activeColors = if (running) widgetColors else null
        // May be null when the timer's book is not in the snapshot. The title then shows the
        // status text, and the status line is hidden.
        val book = snapshot.findBook(timerKey)
        if (widgetSize == TileWidgetSize.LARGE) {
            showOnlyView(views, R.id.large_content)
            setVisible(views, R.id.timer_header, true)
            setVisible(views, R.id.timer_paused_mark, !running)
            setVisible(views, R.id.timer_running_layer_dark, activeColors != null)
            setVisible(views, R.id.timer_running_layer, activeColors != null)
            if (activeColors != null) {
                views.setInt(R.id.timer_running_layer_dark, "setColorFilter", activeColors.primaryDark)
                views.setInt(R.id.timer_running_layer, "setColorFilter", activeColors.primary)
            }
            val listLayout = computeGridSize(dimensions.height, true)
            // The book being timed is left out of the list below the timer header.
            val otherBooks = books.filter { it.key != timerKey }
            populateBookList(views, snapshot, otherBooks.take(listLayout.b), listLayout, false, widgetColors)
        } else {
            showOnlyView(views, R.id.timer_panel)
            applyNavigation(views, activeColors)
        }
        val scale = fontScale
        val options: WidgetOptions? = if (widgetSize == TileWidgetSize.MEDIUM) {
            val height = dimensions.height
            if (height == null) {
                WidgetOptions(2, true, 0f, false, false, 28)
            } else {
                // 42.925 is 1.2625 × 34, the height the 34sp timer takes on the next line. The
                // larger size is used only if it fits the space left after 82.
                val timerTextSize = if (height - 82f >= 42.925003f * scale) 34f else 24f
                val remaining = height - 82f - 1.2625f * timerTextSize * scale
                val lineHeight = scale * 23.3f
                // Example at height 150 and scale 1: 68 − 42.9 leaves 25.1, and (25.1 − 18.3 −
                // 2)/23.3 is 0 lines. Since 25.1 ≥ 23.3, one title line is shown without the
                // status.
                val lines = ((remaining - scale * 18.3f - 2f) / lineHeight).toInt()
                if (lines >= 1) {
                    WidgetOptions(if (lines > 2) 2 else lines, true, timerTextSize, false, false, 24)
                } else if (remaining >= lineHeight) {
                    WidgetOptions(1, false, timerTextSize, false, false, 24)
                } else {
                    WidgetOptions(0, false, timerTextSize, false, false, 24)
                }
            }
        } else {
            null
        }
        // Sizes other than MEDIUM have no options, and their status is always allowed.
        val showStatus = options?.showDetail ?: true
        setCoverImage(views, R.id.timer_cover, book?.coverPath)
        val elapsed = timer.elapsedMs
        val status = if (running) {
            snapshot.getReadingLabel(book) ?: getString(snapshot, "reading")
        } else {
            getString(snapshot, "paused")
        }
        views.setTextViewText(R.id.timer_title, if (book != null) book.title else status)
        views.setTextViewText(R.id.timer_status, status)
        setVisible(views, R.id.timer_status, book != null && showStatus)
        setVisible(views, R.id.timer_chronometer, running)
        setVisible(views, R.id.timer_elapsed, !running)
        // The chronometer counts from a base on the elapsedRealtime clock. Subtracting the elapsed
        // time makes it read elapsed at measuredAtRealtime. For example 1,000,000 − 90,000 gives
        // base 910,000, which reads 1:30 at that moment.
        views.setChronometer(R.id.timer_chronometer, timer.measuredAtRealtime - elapsed, null, timer.running)
        // The paused view shows whole seconds: 90,000 ms becomes 90 s, which formats as 01:30.
        views.setTextViewText(R.id.timer_elapsed, DateUtils.formatElapsedTime(elapsed / 1000))
        if (running) {
            views.setTextColor(R.id.timer_title, tint)
            views.setTextColor(R.id.timer_status,
                Color.argb((Color.alpha(tint) * 0.7f).roundToInt(), Color.red(tint), Color.green(tint), Color.blue(tint)))
            views.setTextColor(R.id.timer_chronometer, tint)
        } else {
            setColorCompat(views, R.id.timer_title, "setTextColor", R.color.widget_text_primary)
            setColorCompat(views, R.id.timer_status, "setTextColor", R.color.widget_text_secondary)
        }
        views.setOnClickPendingIntent(R.id.timer_panel, getActivityIntent(2, "timer"))
        // Pause and resume use codes 4 and 5, so the cached intent for one is never reused for the
        // other.
        val toggleIntent = if (running) getTimerIntent(4, ReadingTimerService.ACTION_PAUSE_NATIVE)
            else getTimerIntent(5, ReadingTimerService.ACTION_RESUME_NATIVE)
        views.setImageViewResource(R.id.timer_toggle_icon, if (running) R.drawable.ic_widget_pause else R.drawable.ic_widget_play)
        views.setOnClickPendingIntent(R.id.timer_toggle, toggleIntent)
        views.setOnClickPendingIntent(R.id.timer_done, ReminderNotifications.doneIntent(context))
        val toggleLabel = getString(snapshot, if (running) "pause" else "resume")
        val doneLabel = getString(snapshot, "done")
        val showLabels = widgetSize == TileWidgetSize.LARGE
        // Only LARGE layouts show button labels. The smaller sizes put the same text into content
        // descriptions instead.
        if (showLabels) {
            views.setTextViewText(R.id.timer_toggle_label, toggleLabel)
            views.setTextViewText(R.id.timer_done_label, doneLabel)
        } else {
            views.setContentDescription(R.id.timer_toggle, toggleLabel)
            views.setContentDescription(R.id.timer_done, doneLabel)
        }
        val (activeBackground, idleBackground) = when (widgetSize) {
            TileWidgetSize.SMALL -> R.drawable.widget_btn_small_active to R.drawable.widget_btn_small_idle
            TileWidgetSize.MEDIUM -> R.drawable.widget_btn_medium_active to R.drawable.widget_btn_medium_idle
            TileWidgetSize.LARGE -> R.drawable.widget_btn_large_active to R.drawable.widget_btn_large_idle
        }
        val backgroundIds = intArrayOf(R.id.timer_toggle_bg, R.id.timer_done_bg)
        val iconIds = intArrayOf(R.id.timer_toggle_icon, R.id.timer_done_icon)
        val labelIds = if (showLabels) intArrayOf(R.id.timer_toggle_label, R.id.timer_done_label) else IntArray(0)
        if (running) {
            for (id in backgroundIds) {
                views.setImageViewResource(id, activeBackground)
                views.setInt(id, "setColorFilter", tint)
                // The running button background is tinted and drawn at alpha 51 of 255, which is
                // 20%.
                views.setInt(id, "setImageAlpha", 51)
            }
            for (id in iconIds) {
                views.setInt(id, "setColorFilter", tint)
            }
            for (id in labelIds) {
                views.setTextColor(id, tint)
            }
        } else {
            for (id in backgroundIds) {
                views.setImageViewResource(id, idleBackground)
                // The idle branch resets filter and alpha, because the running branch sets both on
                // the same views.
                views.setInt(id, "setColorFilter", 0)
                views.setInt(id, "setImageAlpha", 255)
            }
            for (id in iconIds) {
                setColorCompat(views, id, "setColorFilter", R.color.widget_text_primary)
            }
            for (id in labelIds) {
                setColorCompat(views, id, "setTextColor", R.color.widget_text_primary)
            }
        }
        when (widgetSize) {
            TileWidgetSize.SMALL -> Unit
            TileWidgetSize.MEDIUM -> if (options != null) {
                val lines = options.titleLines
                applyMaxWidth(views, R.id.timer_cover, dimensions.width)
                setVisible(views, R.id.timer_title, lines > 0)
                views.setInt(R.id.timer_title, "setMaxLines", if (lines < 1) 1 else lines)
                for (id in intArrayOf(R.id.timer_chronometer, R.id.timer_elapsed)) {
                    views.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_SP, options.timerTextSize)
                }
            }
            TileWidgetSize.LARGE -> {
                // 64.9 × scale + 2 ≤ 68 holds up to a font scale of about 1.017. So the timer
                // title gets 2 lines at scale 1 and 1 line at 1.1.
                views.setInt(R.id.timer_title, "setMaxLines", if ((2 * 23.3f + 18.3f) * scale + 2f <= 68f) 2 else 1)
                return views
            }
        }
        return views
    }

    /**
     * Branching inside buildRemoteViews follows the constructor's size, not style, so the chosen
     * layout has to hold the ids that size's branch writes. DEFAULT_DIMENSIONS sends every size
     * check down its null fallback.
     */
    fun buildForStyle(data: WidgetData, style: LayoutMode): RemoteViews {
        val layoutId = when (style) {
            LayoutMode.STACKED -> TileWidgetSize.SMALL.layoutId
            LayoutMode.ROW -> 2131492981
            LayoutMode.ROW_COMPACT -> 2131492982
        }
        val views = buildRemoteViews(data, DEFAULT_DIMENSIONS, layoutId)
        return when (style) {
            LayoutMode.ROW -> {
                // At fontScale 1 the book title fits 2 lines (64.9 + 2 ≤ 68), while the timer
                // title gets 1 (89.5 + 2 > 68).
                views.setInt(R.id.book_title, "setMaxLines", rowMaxLines(fontScale, false))
                views.setInt(R.id.timer_title, "setMaxLines", rowMaxLines(fontScale, true))
                views
            }
            LayoutMode.ROW_COMPACT -> {
                // The compact row drops the status line after building, which overrides any
                // visibility set in buildRemoteViews.
                views.setViewVisibility(R.id.timer_status, View.GONE)
                views
            }
            LayoutMode.STACKED -> views
        }
    }

    /**
     * widgetId × 100 + requestCode keeps intents of different widgets apart; widget 5 with code 2
     * uses 502. PendingIntent matching ignores extras, so a shared code would let
     * FLAG_UPDATE_CURRENT overwrite another widget's route.
     */
    private fun getActivityIntent(requestCode: Int, route: String) = pendingIntentCache.getOrPut(requestCode) { PendingIntent.getActivity(context, (widgetId * 100 + requestCode), Intent(context, MainActivity::class.java).putExtra("widgetRoute", route)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) }

    private fun getTimerIntent(requestCode: Int, action: String) = pendingIntentCache.getOrPut(requestCode) { ReminderNotifications.serviceIntent(context, widgetId * 100 + requestCode, action, null, null) }

    /**
     * The bookKey travels both as an extra and in the URI, next to widgetId and requestCode. The
     * URI is built on every call, but a cached code returns the earlier intent.
     */
    private fun getStartIntent(requestCode: Int, key: String): PendingIntent {
        val extras = Bundle().apply { putString("bookKey", key) }
        val uri = Uri.Builder().scheme("bookmory-widget").authority("start")
          .appendPath("$widgetId").appendPath("$requestCode")
          .appendQueryParameter("key", key)
          .build()
        return pendingIntentCache.getOrPut(requestCode) { ReminderNotifications.serviceIntent(context, widgetId * 100 + requestCode, ReadingTimerService.ACTION_WIDGET_START, extras, uri) }
    }

    private fun getBroadcastIntent(requestCode: Int, action: String) = pendingIntentCache.getOrPut(requestCode) { PendingIntent.getBroadcast(context, (widgetId * 100 + requestCode),
        Intent(context, receiverClass).setAction(action),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE) }

    /** Title lines that fit the fixed ROW tile: the book title above its progress line, the timer title above the 34sp timer. */
    private fun rowMaxLines(scale: Float, timer: Boolean) = if ((2 * 23.3f + if (timer) 42.925f else 18.3f) * scale + 2f <= 68f) 2 else 1

    companion object {
        private val DEFAULT_DIMENSIONS = WidgetDimensions(null, null)
        private val DEFAULT_TEXT_SIZES = TextSizes(16f, 13f, 28f, 12f)
        private val LARGE_TEXT_SIZES = TextSizes(20f, 14f, 38f, 13f)
        private val DEFAULT_STRINGS = mapOf(
            "start" to "Start",
            "pause" to "Pause",
            "resume" to "Resume",
            "done" to "Done",
            "reading" to "Reading...",
            "paused" to "Paused",
            "emptyTitle" to "No books in progress",
            "emptyAction" to "Add a book",
        )

        /**
         * Snapshot labels take precedence. A key missing there uses DEFAULT_STRINGS, and a key in
         * neither gives an empty string.
         */
        private fun getString(snapshot: WidgetSnapshot, key: String): String =
            snapshot.labels[key] ?: DEFAULT_STRINGS[key] ?: ""

        /**
         * Hidden views use GONE, so they give up their space in the layout.
         */
        private fun setVisible(views: RemoteViews, id: Int, visible: Boolean) {
            views.setViewVisibility(id, if (visible) View.VISIBLE else View.GONE)
        }
    }
}
