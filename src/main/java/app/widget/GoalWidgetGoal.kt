package app.widget

/** 목표 위젯이 보여 주는 목표 하나. */
internal data class GoalWidgetGoal(
    val kind: String,
    val valueText: String,
    val goalText: String,
    val ratio: Double,
    val done: Boolean
)
