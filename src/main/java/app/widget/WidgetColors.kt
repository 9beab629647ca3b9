package app.widget

import net.ralrilor.bookmory.R

/** Widget colours: the primary (light) colour, the dark-mode primary and the content colour on primary. */
class WidgetColors(@JvmField val primary: Int, @JvmField val primaryDark: Int, @JvmField val onPrimary: Int) {
    internal constructor(v: BookWidgetViews, s: WidgetSnapshot) : this(
        s.theme["primary"] ?: v.context.getColor(R.color.widget_primary),
        s.theme["primaryDark"] ?: v.context.getColor(R.color.widget_primary_dark),
        s.theme["onPrimary"] ?: v.context.getColor(R.color.widget_on_primary)
    )
}
