package app.data

import app.widget.WidgetSnapshot

/** What a reading-book widget shows: the snapshot, the timer (if any) and the selected book. */
internal class WidgetData(val snapshot: WidgetSnapshot?, val timerState: Timer?, val selectedBookKey: String?) {
    /** elapsedMs is the elapsed time at SystemClock.elapsedRealtime() measuredAtRealtime. */
    class Timer(
        @JvmField val running: Boolean,
        @JvmField val elapsedMs: Long,
        @JvmField val measuredAtRealtime: Long,
        @JvmField val bookKey: String,
    )
}
