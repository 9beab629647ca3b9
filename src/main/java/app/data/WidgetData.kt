package app.data

import app.widget.WidgetSnapshot

/** What a reading-book widget shows: the snapshot, the timer (if any) and the selected book. */
internal class WidgetData(val snapshot: WidgetSnapshot?, val timerState: Timer?, val selectedBookKey: String?) {
    /** b = running, c = elapsed ms at elapsedRealtime d, e = book key. */
    class Timer(@JvmField val b: Boolean, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: String)
}
