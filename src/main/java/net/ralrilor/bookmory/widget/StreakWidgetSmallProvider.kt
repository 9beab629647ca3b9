package net.ralrilor.bookmory.widget

import app.widget.WidgetSize

class StreakWidgetSmallProvider : StreakWidgetProvider(WidgetSize.SMALL)
