package net.ralrilor.bookmory.widget
class ReadingBookWidgetLargeProvider : android.appwidget.AppWidgetProvider()
