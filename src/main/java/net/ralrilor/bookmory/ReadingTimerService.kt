/*
 * Runs the ongoing reading-timer notification for a foreground service. Each start command is
 * routed by action: full timer data arrives as a Bundle, is turned into a playing or paused
 * notification and posted with startForeground. Pause and resume taps go through setPlaying, which
 * rewrites the widget timer JSON in WidgetSharedStore before rebuilding the notification. Book
 * covers are decoded on a single background thread, cached by path and then posted back to the
 * main thread, which rebuilds the notification with the image. lastExtras, the label fields and
 * the cover cache carry state from one command to the next.
 */
package net.ralrilor.bookmory

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import imaging.BitmapScaler
import app.notification.ReminderNotifications
import app.widget.BookEntry
import app.widget.WidgetSharedStore
import app.widget.WidgetSnapshot
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Foreground service that shows the ongoing reading-timer notification,
 * handles its pause, resume and done buttons and starts a timer from the
 * home-screen widget. Pause/resume taps update the stored widget timer state
 * and are reported through [ReadingTimerBridge].
 */
class ReadingTimerService : Service() {

    companion object {
        const val ACTION_PAUSE_NATIVE = "net.ralrilor.bookmory.PAUSE_TIMER_NATIVE"
        const val ACTION_RESUME_NATIVE = "net.ralrilor.bookmory.RESUME_TIMER_NATIVE"
        const val ACTION_START = "net.ralrilor.bookmory.START_TIMER"
        const val ACTION_STOP = "net.ralrilor.bookmory.STOP_TIMER"
        const val ACTION_UPDATE = "net.ralrilor.bookmory.UPDATE_TIMER"
        const val ACTION_WIDGET_START = "net.ralrilor.bookmory.WIDGET_START_TIMER"
        const val CHANNEL_ID = "bookmory_reading_timer_v2"
        const val CHANNEL_NAME = "Reading Timer"
        const val DEFAULT_THEME_PRIMARY = -10354450
        /**
         * The EXTRA_ constants name the Bundle entries read by buildNotification and written by
         * snapshotExtras and setPlaying. That code reads and writes them by literal string, so
         * renaming a constant here does not change those keys.
         */
        const val EXTRA_BOOK_COVER_PATH = "bookCoverPath"
        const val EXTRA_BOOK_KEY = "bookKey"
        const val EXTRA_BOOK_TITLE = "bookTitle"
        const val EXTRA_COUNTDOWN_MS = "countdownInMs"
        const val EXTRA_COUNTDOWN_REMAIN_MS = "countdownRemainInMs"
        const val EXTRA_ELAPSED_TIME_MS = "elapsedTimeInMs"
        const val EXTRA_IS_PLAYING = "isPlaying"
        const val EXTRA_LABEL_DONE = "labelDone"
        const val EXTRA_LABEL_PAUSE = "labelPause"
        const val EXTRA_LABEL_PAUSED = "labelPaused"
        const val EXTRA_LABEL_READING = "labelReading"
        const val EXTRA_LABEL_RESUME = "labelResume"
        const val EXTRA_THEME_PRIMARY = "themePrimary"
        const val NOTIFICATION_ID = 9001

        private const val TAG = "ReadingTimerService"
        private const val NOTIFICATION_PLUGIN_SCHEDULED_KEY = "scheduled_notifications"

        private const val OLD_CHANNEL_ID = "bookmory_reading_timer"

        private const val COUNTDOWN_NOTIFICATION_ID = 99

        private const val COVER_ASPECT = 0.72727275f
        private const val COVER_CORNER_RATIO = 0.15f

        /** Forgets the running timer (pending actions stay) and refreshes the widgets. */
        @JvmStatic
        fun clearTimerState(context: Context) {
            // Only the widgetTimerState key is removed. Pending timer actions stored under other
            // keys are left for their consumer.
            WidgetSharedStore.getWidgetPrefs(context).edit { remove("widgetTimerState") }
            WidgetSharedStore.requestWidgetUpdates(context)
        }

        /**
         * Gives outside callers a way to hand in a cover. It goes through the same path checks and
         * rebuild as a background load.
         */
        @JvmStatic
        fun updateCover(service: ReadingTimerService, coverPath: String, coverBitmap: Bitmap?) =
            service.onCoverLoaded(coverPath, coverBitmap)

        @JvmStatic
        private fun loadCoverAndPost(path: String, service: ReadingTimerService) {
            // The "http" prefix also matches "https" URLs. Any other value is treated as a local
            // file path.
            val bmp: Bitmap? = if (path.startsWith("http")) {
                service.loadFromUrl(path)
            } else {
                service.loadFromFile(path)
            }
            // The decode runs on the executor thread, but onCoverLoaded is posted to the main
            // looper. It therefore runs on the same thread as onStartCommand, which reads and
            // writes the same cover and extras fields.
            service.mainHandler.post {
                service.onCoverLoaded(path, bmp)
            }
        }
    }

    /**
     * There is a single worker, so cover loads run one at a time in request order. onDestroy shuts
     * it down with shutdownNow.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This is the last notification that was built. keepCurrentNotification reposts it when a
     * widget start is ignored.
     */
    private var lastNotification: Notification? = null
    /**
     * This is the Bundle behind the current notification. onCoverLoaded rebuilds from it, and
     * setPlaying uses it as the base for the next state.
     */
    private var lastExtras: Bundle? = null
    private var isRunning = false
    /**
     * Once this is set, onCoverLoaded throws away any cover that finishes loading afterwards.
     */
    private var stopRequested = false
    /**
     * There is a one-entry cache: only the most recently loaded path and its bitmap are kept.
     */
    private var cachedCoverPath: String? = null
    private var cachedCoverBitmap: Bitmap? = null
    /**
     * This is the path currently queued on the executor. It stops repeated builds from queuing the
     * same download twice.
     */
    private var loadingCoverPath: String? = null

    /**
     * These are default labels. buildNotification overwrites each one only when the incoming
     * extras carry it, so a label persists across later commands that omit it.
     */
    private var labelReading = "Reading..."
    private var labelPaused = "Paused"
    private var labelPause = "Pause"
    private var labelResume = "Resume"
    private var labelDone = "Done"

    override fun onCreate() {
        super.onCreate()
        ReminderNotifications.createChannel(this)
    }

    override fun onDestroy() {
        isRunning = false
        // Drops any onCoverLoaded posts still queued, so none of them runs against a destroyed
        // service.
        mainHandler.removeCallbacksAndMessages(null)
        // Interrupts a running cover load and discards queued ones.
        executor.shutdownNow()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or a start/update command with no extras, cannot describe a timer. The
        // service posts a bare notification to enter the foreground, then stops.
        if (intent == null ||
            (intent.action in listOf(ACTION_START, ACTION_UPDATE) && intent.extras == null)
        ) {
            startForeground(NOTIFICATION_ID, buildFallbackNotification())
            stopTimer()
            return START_NOT_STICKY
        }
        when (intent.action) {
            ACTION_WIDGET_START -> startFromWidget(intent.getStringExtra("bookKey"))
            // The non-null assertion holds because the guard above has already returned when
            // ACTION_START or ACTION_UPDATE arrives without extras.
            ACTION_START -> showNotification(intent.extras!!)
            ACTION_UPDATE -> showNotification(intent.extras!!)
            ACTION_PAUSE_NATIVE -> setPlaying(false)
            ACTION_RESUME_NATIVE -> setPlaying(true)
            ACTION_STOP -> stopTimer()
            else -> {
                startForeground(NOTIFICATION_ID, buildFallbackNotification())
                stopTimer()
            }
        }
        // With START_NOT_STICKY the system does not recreate the service after a kill unless new
        // start intents are pending.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    // ── Notification helpers ─────────────────────────────────────────────

    private fun buildFallbackNotification(): Notification {
        val pi = ReminderNotifications.launchIntent(this)
        return NotificationCompat.Builder(this, CHANNEL_ID).also { b ->
            b.setSmallIcon(R.drawable.ic_notification)
            b.setContentIntent(pi)
            b.setOnlyAlertOnce(true)
            b.setPriority(NotificationCompat.PRIORITY_LOW)
        }.build()
    }

    private fun buildNotification(extras: Bundle): Notification {
        // The Bundle is remembered before anything else is built, so a later cover load can
        // rebuild from the same data.
        lastExtras = extras
        val title = extras.getString("bookTitle", "")
        val coverPath = extras.getString("bookCoverPath")
        val isPlaying = extras.getBoolean("isPlaying", true)
        // When the notification is rebuilt later from lastExtras (for example after a cover
        // loads), the time since showNotification is added. Example: elapsedTimeInMs 60000, shown
        // 4000 ms ago → elapsed 64000, and countdownRemainInMs 30000 becomes 26000. When called
        // from showNotification, this offset is about zero.
        val elapsedMsAtShow = if (isPlaying) {
            SystemClock.elapsedRealtime() - lastExtrasShownAtMs
        } else {
            0L
        }
        val elapsed = extras.getLong("elapsedTimeInMs", 0L) + elapsedMsAtShow
        val countdown = extras.getLong("countdownInMs", 0L)
        // The remaining time is clamped at zero, so a countdown that ran out during the offset
        // never shows a negative value.
        val countdownRemain = (extras.getLong("countdownRemainInMs", 0L) - elapsedMsAtShow)
            .coerceAtLeast(0L)
        val themePrimary = extras.getInt("themePrimary", DEFAULT_THEME_PRIMARY)

        extras.getString("labelReading")?.let { labelReading = it }
        extras.getString("labelPaused")?.let { labelPaused = it }
        extras.getString("labelPause")?.let { labelPause = it }
        extras.getString("labelResume")?.let { labelResume = it }
        extras.getString("labelDone")?.let { labelDone = it }

        // A countdown of zero or less means no countdown. This check also guards the progress
        // division in the builders against a zero divisor.
        val hasCountdown = countdown > 0
        // On a cache miss this returns null and starts a background load. The first notification
        // for a new cover is therefore shown without an image, and onCoverLoaded reposts it.
        val cover = cachedCoverOrLoad(coverPath)
        val launchIntent = ReminderNotifications.launchIntent(this)
        val notification = if (isPlaying) {
            buildPlayingNotification(
                title,
                cover,
                elapsed,
                hasCountdown,
                countdown,
                countdownRemain,
                themePrimary,
                launchIntent,
            )
        } else {
            buildPausedNotification(
                title,
                cover,
                elapsed,
                hasCountdown,
                countdown,
                countdownRemain,
                themePrimary,
                launchIntent,
            )
        }
        lastNotification = notification
        return notification
    }

    private fun buildPlayingNotification(
        title: String,
        cover: Bitmap?,
        elapsed: Long,
        hasCountdown: Boolean,
        countdown: Long,
        countdownRemain: Long,
        themePrimary: Int,
        launchIntent: PendingIntent,
    ): Notification {
        val rv = RemoteViews(packageName, R.layout.notification_reading)
        rv.setTextViewText(R.id.notif_title, title)
        rv.setTextViewText(R.id.notif_label, labelReading)
        applyCoverToViews(rv, cover)
        // Sets the chronometer base so that it reads the elapsed time now and keeps counting up on
        // its own, with no further updates from this service.
        val base = SystemClock.elapsedRealtime() - elapsed
        rv.setChronometer(R.id.notif_chronometer, base, null, true)
        if (hasCountdown && countdownRemain > 0) {
            // Progress is the percentage of the countdown already used. Example: countdown 600000,
            // remaining 150000 → (450000 × 100) / 600000 = 75.
            val progress = ((countdown - countdownRemain) * 100 / countdown).toInt()
            rv.setProgressBar(R.id.notif_progress, 100, progress, false)
            rv.setViewVisibility(R.id.notif_progress, View.VISIBLE)
            rv.setTextViewText(R.id.notif_progress_text, "⏱ ${formatTime(countdownRemain)}")
            rv.setViewVisibility(R.id.notif_progress_text, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.notif_progress, View.GONE)
            rv.setViewVisibility(R.id.notif_progress_text, View.GONE)
        }
        rv.setTextViewText(R.id.notif_pause_btn, labelPause)
        rv.setTextViewText(R.id.notif_done_btn, labelDone)
        setPauseButton(rv, R.id.notif_pause_btn)
        setDoneButton(rv, R.id.notif_done_btn)

        // The collapsed view shows only the title, label, cover and chronometer. The progress bar
        // and buttons exist only in the expanded layout.
        val barView = RemoteViews(packageName, R.layout.notification_reading_bar)
        barView.setTextViewText(R.id.notif_title, title)
        barView.setTextViewText(R.id.notif_label, labelReading)
        applyCoverToViews(barView, cover)
        barView.setChronometer(R.id.notif_chronometer, base, null, true)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_notification)
            setCustomContentView(barView)
            setCustomBigContentView(rv)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContentIntent(launchIntent)
            setOngoing(true)
            setOnlyAlertOnce(true)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            color = themePrimary
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        return builder.build()
    }

    private fun buildPausedNotification(
        title: String,
        cover: Bitmap?,
        elapsed: Long,
        hasCountdown: Boolean,
        countdown: Long,
        countdownRemain: Long,
        themePrimary: Int,
        launchIntent: PendingIntent,
    ): Notification {
        val rv = RemoteViews(packageName, R.layout.notification_paused)
        rv.setTextViewText(R.id.notif_title, title)
        rv.setTextViewText(R.id.notif_label, labelPaused)
        applyCoverToViews(rv, cover)
        // A paused timer shows elapsed time as fixed text, not a running chronometer, because the
        // time must not advance.
        rv.setTextViewText(R.id.notif_elapsed, formatTime(elapsed))
        if (hasCountdown && countdownRemain > 0) {
            val progress = ((countdown - countdownRemain) * 100 / countdown).toInt()
            rv.setProgressBar(R.id.notif_progress, 100, progress, false)
            rv.setViewVisibility(R.id.notif_progress, View.VISIBLE)
            rv.setTextViewText(R.id.notif_progress_text, "⏱ ${formatTime(countdownRemain)}")
            rv.setViewVisibility(R.id.notif_progress_text, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.notif_progress, View.GONE)
            rv.setViewVisibility(R.id.notif_progress_text, View.GONE)
        }
        rv.setTextViewText(R.id.notif_resume_btn, labelResume)
        rv.setTextViewText(R.id.notif_done_btn, labelDone)
        setResumeButton(rv, R.id.notif_resume_btn)
        setDoneButton(rv, R.id.notif_done_btn)

        val barView = RemoteViews(packageName, R.layout.notification_paused_bar)
        barView.setTextViewText(R.id.notif_title, title)
        barView.setTextViewText(R.id.notif_label, labelPaused)
        applyCoverToViews(barView, cover)
        // The collapsed paused view repeats the same frozen elapsed text.
        barView.setTextViewText(R.id.notif_elapsed, formatTime(elapsed))

        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_notification)
            setCustomContentView(barView)
            setCustomBigContentView(rv)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContentIntent(launchIntent)
            setOngoing(true)
            setOnlyAlertOnce(true)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            color = themePrimary
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        return builder.build()
    }

    private fun applyCoverToViews(rv: RemoteViews, cover: Bitmap?) {
        // When there is no cover, the image view is hidden rather than left blank.
        if (cover != null) {
            rv.setImageViewBitmap(R.id.notif_cover, cover)
            rv.setViewVisibility(R.id.notif_cover, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.notif_cover, View.GONE)
        }
    }

    private fun setPauseButton(rv: RemoteViews, viewId: Int) {
        // The button's intent carries ACTION_PAUSE_NATIVE, which onStartCommand routes to
        // setPlaying(false).
        rv.setOnClickPendingIntent(
            viewId,
            ReminderNotifications.serviceIntent(
                this,
                1,
                ACTION_PAUSE_NATIVE,
                null,
                null,
            ),
        )
    }

    private fun setResumeButton(rv: RemoteViews, viewId: Int) {
        // The button's intent carries ACTION_RESUME_NATIVE, which onStartCommand routes to
        // setPlaying(true).
        rv.setOnClickPendingIntent(
            viewId,
            ReminderNotifications.serviceIntent(
                this,
                3,
                ACTION_RESUME_NATIVE,
                null,
                null,
            ),
        )
    }

    private fun setDoneButton(rv: RemoteViews, viewId: Int) {
        rv.setOnClickPendingIntent(viewId, ReminderNotifications.doneIntent(this))
    }

    private fun showNotification(extras: Bundle) {
        // The timestamp must be recorded before buildNotification runs, because buildNotification
        // measures its elapsed offset from it. Setting it first keeps that offset near zero for
        // freshly supplied extras.
        lastExtrasShownAtMs = SystemClock.elapsedRealtime()
        val n = buildNotification(extras)
        startForeground(NOTIFICATION_ID, n)
        // isRunning is set only after a successful startForeground. keepCurrentNotification and
        // onCoverLoaded depend on it.
        isRunning = true
    }

    /** Elapsed-realtime at which [lastExtras]'s elapsed/countdown values were last shown. */
    private var lastExtrasShownAtMs = 0L

    /**
     * Marks the service stopped before the notification is removed, so any cover load still in
     * flight is ignored when it completes.
     */
    private fun stopTimer() {
        isRunning = false
        stopRequested = true
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Starts a timer for [bookKey] from the home-screen widget when the book is
     * known and no timer state is stored yet; otherwise keeps the current
     * notification.
     */
    private fun startFromWidget(bookKey: String?) {
        val snapshot = WidgetSharedStore.loadWidgetSnapshot(this)
        // A missing key, a missing widget snapshot or an unknown book all lead to keeping the
        // current state.
        val book = if (bookKey != null && snapshot != null) snapshot.findBook(bookKey) else null
        if (bookKey == null || book == null) {
            keepCurrentNotification()
            return
        }
        // When timer state is already stored, a timer is running or paused elsewhere, so the
        // widget tap does not restart it.
        if (WidgetSharedStore.loadTimerState(this) != null) {
            keepCurrentNotification()
            return
        }

        // A widget start always begins from zero elapsed time and in the playing state.
        val extras = snapshotExtras(snapshot, book)
        extras.putLong("elapsedTimeInMs", 0L)
        extras.putBoolean("isPlaying", true)
        showNotification(extras)

        val startedAt = System.currentTimeMillis()
        // Any pending widget timer is cleared before the new state is written, so the two do not
        // coexist.
        WidgetSharedStore.clearPendingTimer(this)

        // The JSON records the same millisecond value as both the initial start time and the
        // current start time. The current start time is the one setPlaying later shifts on resume.
        val timerState = JSONObject()
            .put("book_key", bookKey)
            .put("initial_start_time_in_ms", startedAt)
            .put("start_time_in_ms", startedAt)
            .put("elapsed_time_in_ms", 0L)
            .put("is_playing", true)
            .put("updated_at_ms", startedAt)
        WidgetSharedStore.getWidgetPrefs(this).edit {
            putString("widgetTimerState", timerState.toString())
        }
        // The widgets are refreshed only after the new state has been written, so they read the
        // timer just started.
        WidgetSharedStore.requestWidgetUpdates(this)
    }

    private fun keepCurrentNotification() {
        val n = lastNotification
        // If a timer notification is live, it is reposted so startForeground is satisfied without
        // changing what the user sees. Otherwise the service shows the fallback and shuts down.
        if (isRunning && n != null) {
            startForeground(NOTIFICATION_ID, n)
        } else {
            startForeground(NOTIFICATION_ID, buildFallbackNotification())
            stopTimer()
        }
    }

    private fun snapshotExtras(
        widget: WidgetSnapshot?,
        book: BookEntry?,
    ): Bundle {
        val extras = Bundle()
        // A missing book falls back to the untitled string. Covers and labels are added only when
        // present, so buildNotification keeps its current label fields for any that are absent.
        extras.putString("bookTitle", book?.title ?: getString(R.string.untitled))
        book?.coverPath?.let { extras.putString("bookCoverPath", it) }
        extras.putInt(
            "themePrimary",
            widget?.theme?.get("primary") ?: DEFAULT_THEME_PRIMARY,
        )
        val labels = widget?.labels ?: emptyMap()
        // The reading label comes from the snapshot per book. The other labels come from the
        // shared labels map.
        widget?.getReadingLabel(book)?.let { extras.putString("labelReading", it) }
        labels["paused"]?.let { extras.putString("labelPaused", it) }
        labels["pause"]?.let { extras.putString("labelPause", it) }
        labels["resume"]?.let { extras.putString("labelResume", it) }
        labels["done"]?.let { extras.putString("labelDone", it) }
        return extras
    }

    /**
     * Handles a pause/resume tap on the notification: updates the stored
     * widget timer state, records the pending action, refreshes the
     * notification and widgets and reports the action to [ReadingTimerBridge].
     * Pausing also cancels scheduled notifications.
     */
    private fun setPlaying(playing: Boolean) {
        val action = if (playing) "resume" else "pause"
        // With no stored timer state there is nothing to pause or resume. The service stops, but
        // the action is still reported to the bridge.
        val timerState = WidgetSharedStore.loadTimerState(this)
        if (timerState == null) {
            startForeground(NOTIFICATION_ID, buildFallbackNotification())
            stopTimer()
            ReadingTimerBridge.onAction?.invoke(action)
            return
        }

        val now = System.currentTimeMillis()
        // Elapsed and remaining countdown are computed for the current moment from the stored
        // state. Both the new JSON and the refreshed notification use these values.
        val snapshot = WidgetSharedStore.computeTimerSnapshot(timerState, now)
        val elapsed = snapshot.elapsedMs
        val countdownRemain = snapshot.countdownRemainMs

        // The state is rewritten only when the requested state differs from the stored one. A
        // repeated tap leaves the JSON as it is, but still records the action and refreshes the
        // notification and widgets.
        val nextState = if (playing != WidgetSharedStore.isTimerRunning(timerState)) {
            // The JSON is copied by reparsing, so reads from timerState below still see the old
            // values while next is being edited.
            JSONObject(timerState.toString()).also { next ->
                val countdown = timerState.optLong("countdown_in_ms", 0L)
                if (playing) {
                    next.put("is_playing", true)
                    // The start time is moved back by the elapsed time and rounded to the nearest
                    // second. Example: now 10000700, elapsed 3000000 → (7000700 + 500) / 1000 ×
                    // 1000 = 7001000.
                    next.put("start_time_in_ms", (now - elapsed + 500L) / 1000L * 1000L)
                    next.put("elapsed_time_in_ms", 0L)
                    // The initial start time is filled in only when it is missing or non-positive.
                    // An existing first-start time is kept.
                    if (timerState.optLong("initial_start_time_in_ms", 0L) <= 0L) {
                        next.put("initial_start_time_in_ms", now)
                    }
                    if (countdown > 0) {
                        // The countdown end is rounded to the nearest whole second, and the
                        // countdown start is derived from it. Example: now 10000700, remaining
                        // 60000, countdown 600000 → end 10061000, start 9461000.
                        val countdownEnd = now + countdownRemain + 500L
                        next.put(
                            "countdown_start_in_ms",
                            (countdownEnd / 1000L) * 1000L - countdown,
                        )
                        next.put("countdown_elapsed_in_ms", 0L)
                    }
                } else {
                    // On pause, the start time is cleared and the elapsed time frozen into the
                    // state, so readers compute nothing more until resume.
                    next.put("is_playing", false)
                    next.put("start_time_in_ms", 0L)
                    next.put("elapsed_time_in_ms", elapsed)
                    if (countdown > 0) {
                        next.put("countdown_start_in_ms", 0L)
                        // The countdown progress used so far is stored, clamped at zero. Example:
                        // countdown 600000, remaining 150000 → 450000.
                        next.put(
                            "countdown_elapsed_in_ms",
                            (countdown - countdownRemain).coerceAtLeast(0L),
                        )
                    }
                }
                next.put("updated_at_ms", now)
            }
        } else {
            null
        }

        nextState?.let {
            WidgetSharedStore.getWidgetPrefs(this).edit {
                putString("widgetTimerState", it.toString())
            }
        }
        // The pending action is saved on every tap, including taps that did not change the state.
        WidgetSharedStore.savePendingTimerAction(this, action, now, elapsed, countdownRemain)
        if (!playing) {
            // Pausing cancels scheduled reminders. Resuming does not reschedule them here.
            ReminderNotifications.cancelScheduled(this)
        }

        val bookKey = timerState.optString("book_key")
        // lastExtras is used when present. Otherwise the extras are rebuilt from the widget
        // snapshot, so title, cover and labels are available after the service was started without
        // them.
        val extras = lastExtras ?: run {
            val snapshot = WidgetSharedStore.loadWidgetSnapshot(this)
            val book = snapshot?.findBook(bookKey)
            snapshotExtras(snapshot, book)
        }
        // The Bundle is copied, so lastExtras is not changed before showNotification replaces it.
        val nextExtras = Bundle(extras).apply {
            putLong("elapsedTimeInMs", elapsed)
            putBoolean("isPlaying", playing)
            putLong("countdownInMs", timerState.optLong("countdown_in_ms", 0L))
            putLong("countdownRemainInMs", countdownRemain)
        }
        showNotification(nextExtras)
        WidgetSharedStore.requestWidgetUpdates(this)
        ReadingTimerBridge.onAction?.invoke(action)
    }

    /**
     * Formats milliseconds as h:mm:ss once an hour has passed, and as mm:ss before that. Example:
     * 3725000 → 1:02:05; 65000 → 01:05.
     */
    private fun formatTime(ms: Long): String {
        val s = ms / 1000
        val h = s / 3600
        val m = s % 3600 / 60
        val sec = s % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, sec)
        else String.format("%02d:%02d", m, sec)
    }

    private fun cachedCoverOrLoad(coverPath: String?): Bitmap? {
        // Returns null for a null or empty path without starting a load.
        if (coverPath.isNullOrEmpty()) return null
        if (coverPath == cachedCoverPath) return cachedCoverBitmap
        // A path already queued is not queued again. A different path replaces loadingCoverPath,
        // and its result is matched against the current extras in onCoverLoaded.
        if (coverPath != loadingCoverPath) {
            loadingCoverPath = coverPath
            executor.execute {
                loadCoverAndPost(coverPath, this)
            }
        }
        return null
    }

    private fun loadFromFile(path: String): Bitmap? {
        val file = java.io.File(path)
        if (!file.exists()) {
            Log.d(TAG, "Book cover file not found: $path")
            return null
        }
        // First pass: only the image bounds are read, to pick a sample size without decoding the
        // pixels.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, opts)
        val targetW = 96
        // The target is 96 by 134 pixels (96 × 1.4 truncated).
        val targetH = (targetW * 1.4).toInt()
        opts.inSampleSize = 1
        if (opts.outHeight > targetH || opts.outWidth > targetW) {
            val halfH = opts.outHeight / 2
            val halfW = opts.outWidth / 2
            // Doubles the sample size while both halved dimensions still reach the target.
            // Example: 1000 × 1500 → halves 500 × 750; the factor goes 1 → 2 → 4 → 8 and stops
            // when 750 / 8 = 93 falls below 134.
            while ((halfH / opts.inSampleSize) >= targetH &&
                (halfW / opts.inSampleSize) >= targetW
            ) {
                opts.inSampleSize *= 2
            }
        }
        opts.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(path, opts)
        // A failed decode returns null. Otherwise the bitmap is cropped and rounded.
        return bitmap?.let(::cropAndRoundCover)
    }

    private fun loadFromUrl(urlStr: String): Bitmap? {
        return try {
            val conn = java.net.URL(urlStr).openConnection() as java.net.HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.doInput = true
            // The connection is closed in finally, even if the read fails. The whole body is held
            // in memory for the two decode passes.
            val bytes = try {
                conn.connect()
                conn.inputStream.use { it.readBytes() }
            } finally {
                conn.disconnect()
            }
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            // This uses the same two-pass sampling as loadFromFile, applied to the downloaded
            // bytes.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
            val targetW = 96
            val targetH = (targetW * 1.4).toInt()
            opts.inSampleSize = 1
            if (opts.outHeight > targetH || opts.outWidth > targetW) {
                val halfH = opts.outHeight / 2
                val halfW = opts.outWidth / 2
                while ((halfH / opts.inSampleSize) >= targetH &&
                    (halfW / opts.inSampleSize) >= targetW
                ) {
                    opts.inSampleSize *= 2
                }
            }
            opts.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
            Log.d(TAG, "Downloaded cover from URL: $urlStr")
            bitmap?.let(::cropAndRoundCover)
        } catch (e: Exception) {
            Log.d(TAG, "Failed to download cover: $urlStr, error: $e")
            null
        }
    }

    private fun cropAndRoundCover(bitmap: Bitmap): Bitmap {
        // Crops to the fixed cover aspect and rounds the corners by the fixed ratio. Int.MAX_VALUE
        // is passed as the last argument.
        return BitmapScaler.cropAndRound(bitmap, COVER_ASPECT, COVER_CORNER_RATIO, Int.MAX_VALUE)
    }

    private fun onCoverLoaded(coverPath: String, coverBitmap: Bitmap?) {
        // The loading marker is cleared only when this result is for the path being loaded. A load
        // for an older path does not clear the marker of a newer one.
        if (coverPath == loadingCoverPath) loadingCoverPath = null
        if (stopRequested || !isRunning) {
            if (coverBitmap != null) {
                Log.d(TAG, "Cover loaded after stop, not reposting: $coverPath")
            }
            return
        }
        val extras = lastExtras ?: return
        // A null bitmap is not cached. Because the marker was cleared, the next build for this
        // path queues a new load. A cover for a path that no longer matches the current extras is
        // dropped.
        if (coverBitmap == null || extras.getString("bookCoverPath") != coverPath) return
        cachedCoverPath = coverPath
        cachedCoverBitmap = coverBitmap
        // The notification is rebuilt from the stored extras, so the cached cover is picked up.
        // The elapsed offset is measured from the last showNotification.
        val uiNotification = buildNotification(extras)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is updated with notify on the same ID. The service is already in the
        // foreground, so startForeground is not called again.
        manager.notify(NOTIFICATION_ID, uiNotification)
    }
}
