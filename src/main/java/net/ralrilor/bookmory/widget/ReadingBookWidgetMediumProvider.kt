/*
 * Medium reading-book tile widget, drawn by ReadingBookWidgetProvider with TileWidgetSize.MEDIUM.
 */
package net.ralrilor.bookmory.widget

import app.widget.TileWidgetSize

class ReadingBookWidgetMediumProvider : ReadingBookWidgetProvider(TileWidgetSize.MEDIUM)
