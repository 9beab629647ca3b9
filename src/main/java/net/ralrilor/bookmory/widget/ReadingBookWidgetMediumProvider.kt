package net.ralrilor.bookmory.widget
class ReadingBookWidgetMediumProvider : android.appwidget.AppWidgetProvider()
