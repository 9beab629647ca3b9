package app.widget

/** Goal row spacing (dp). */
data class WidgetStyle(val marginX: Float, val marginY: Float, val iconSize: Float, val textGap: Float, val padding: Float)
