/*
 * Large reading-book tile widget, drawn by ReadingBookWidgetProvider with TileWidgetSize.LARGE.
 */
package net.ralrilor.bookmory.widget

import app.widget.TileWidgetSize

class ReadingBookWidgetLargeProvider : ReadingBookWidgetProvider(TileWidgetSize.LARGE)
