/*
 * Medium goal widget, drawn by GoalWidgetProvider with GoalWidgetSize.MEDIUM.
 */
package net.ralrilor.bookmory.widget

import app.widget.GoalWidgetSize

class GoalWidgetMediumProvider : GoalWidgetProvider(GoalWidgetSize.MEDIUM)
