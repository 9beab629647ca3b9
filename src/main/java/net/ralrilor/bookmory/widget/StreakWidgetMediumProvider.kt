/*
 * Medium streak widget, drawn by StreakWidgetProvider with StreakWidgetSize.MEDIUM.
 */
package net.ralrilor.bookmory.widget

import app.widget.StreakWidgetSize

class StreakWidgetMediumProvider : StreakWidgetProvider(StreakWidgetSize.MEDIUM)
