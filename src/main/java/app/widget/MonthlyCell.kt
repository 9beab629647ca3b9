package app.widget

/** 月カレンダーの 1 セル */
data class MonthlyCell(val kind: DayStatus, val day: Int, val isToday: Boolean)
