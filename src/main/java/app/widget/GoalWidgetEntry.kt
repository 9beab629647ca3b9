/*
 * Holds one goal-widget entry: its display texts plus the goals it may list.
 */
package app.widget

/**
 * 목표 위젯의 항목 하나.
 */
internal data class GoalWidgetEntry(
    val startMs: Long,
    val state: String,
    val summary: String,
    val ringLabel: String,
    val countText: String,
    val ringCenter: String,
    val goals: ArrayList<GoalWidgetGoal>
) {
    val isIdle: Boolean get() = state == "none" || goals.isEmpty()
    /**
     * A lone goal is never listed on its own; with two or more, only unfinished goals are shown.
     */
    fun shouldShowGoal(goal: GoalWidgetGoal): Boolean = goals.size >= 2 && !goal.done
}
