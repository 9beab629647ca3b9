/*
 * Small goal widget, drawn by GoalWidgetProvider with GoalWidgetSize.SMALL.
 */
package net.ralrilor.bookmory.widget

import app.widget.GoalWidgetSize

class GoalWidgetSmallProvider : GoalWidgetProvider(GoalWidgetSize.SMALL)
