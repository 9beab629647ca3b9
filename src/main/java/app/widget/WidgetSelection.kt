package app.widget

/** The book the user moved to with previous / next, valid while the snapshot's recentReadAtMs matches. */
internal data class WidgetSelection(val bookKey: String, val recentReadAtMs: Long)
