/*
 * Small reading-book tile widget, drawn by ReadingBookWidgetProvider with TileWidgetSize.SMALL.
 */
package net.ralrilor.bookmory.widget

import app.widget.TileWidgetSize

class ReadingBookWidgetSmallProvider : ReadingBookWidgetProvider(TileWidgetSize.SMALL)
