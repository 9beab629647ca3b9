package net.ralrilor.bookmory.widget
class ReadingBookWidgetSmallProvider : android.appwidget.AppWidgetProvider()
