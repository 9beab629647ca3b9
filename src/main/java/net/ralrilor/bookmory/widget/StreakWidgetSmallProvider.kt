/*
 * Small streak widget, drawn by StreakWidgetProvider with StreakWidgetSize.SMALL.
 */
package net.ralrilor.bookmory.widget

import app.widget.StreakWidgetSize

class StreakWidgetSmallProvider : StreakWidgetProvider(StreakWidgetSize.SMALL)
