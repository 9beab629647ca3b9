package com.google.android.gms.internal.ads

import app.widget.BookWidgetViews
import app.widget.WidgetSnapshot

/** Widget colours: a = primary (light), b = dark-mode primary, c = content colour on primary. */
class X_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int) {
    internal constructor(v: BookWidgetViews, s: WidgetSnapshot) : this(
        s.theme["primary"] ?: v.context.getColor(2131099808),
        s.theme["primaryDark"] ?: v.context.getColor(2131099809),
        s.theme["onPrimary"] ?: v.context.getColor(2131099814)
    )
}
