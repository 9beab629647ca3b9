package app.widget

/** Widget size in dp from the host's size options; null when unknown. */
internal data class WidgetDimensions(val width: Int?, val height: Int?)
