package net.ralrilor.bookmory.widget

import app.widget.WidgetSize

class StreakWidgetMediumProvider : StreakWidgetProvider(WidgetSize.MEDIUM)
