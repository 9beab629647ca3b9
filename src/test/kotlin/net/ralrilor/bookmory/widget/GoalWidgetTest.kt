package net.ralrilor.bookmory.widget

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.widget.GoalWidgetUpdater
import net.ralrilor.bookmory.MainActivity
import net.ralrilor.bookmory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalWidgetTest {
    private val host = WidgetHost()
    private val primary = 0xFF336699.toInt()

    private fun goal(kind: String, value: String, goal: String, ratio: String, done: Boolean) =
        """{"kind":"$kind","valueText":"$value","goalText":"$goal",$ratio"done":$done}"""

    private fun snapshot(state: String, vararg goals: String) = host.put("goalWidgetSnapshot",
        """{"theme":{"primary":${primary.toLong() and 0xFFFFFFFFL}},"labels":{"title":"Today","empty":"No goal yet","emptyHint":"Set one in Bookmory"},
           "entries":[{"startMs":0,"state":"$state","summary":"1 of 2 done","ringLabel":"","countText":"","ringCenter":"","goals":[${goals.joinToString(",")}]},
                      {"startMs":${Long.MAX_VALUE},"state":"none","summary":"","ringLabel":"","countText":"","ringCenter":"","goals":[]}]}""")

    private fun refresh() { GoalWidgetUpdater.sendUpdateBroadcast(host.app); host.deliver() }
    private fun icon(v: android.view.View, id: Int) = shadowOf(v.findViewById<ImageView>(id)!!.drawable).createdFromResId
    private fun level(v: android.view.View, id: Int) = v.findViewById<ImageView>(id)!!.drawable.level
    private fun sp(v: android.view.View, id: Int) = v.findViewById<TextView>(id)!!.textSize /
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, host.app.resources.displayMetrics)

    @Test
    fun singleGoalShowsKindIconFittedValueGoalProgressAndStatus() {
        snapshot("progress", goal("time", "12 min", "30 min", "\"ratio\":0.4,", false))
        val v = host.view(host.place(GoalWidgetSmallProvider::class.java, R.layout.widget_goal_small))
        assertTrue(host.shown(v, R.id.goal_single) && !host.shown(v, R.id.goal_empty))
        assertEquals("Today", host.text(v, R.id.goal_title))
        assertEquals(R.drawable.ic_widget_goal_time, icon(v, R.id.task_icon))
        assertEquals("12 min", host.text(v, R.id.task_goal))
        assertEquals(20f, sp(v, R.id.task_goal), 0.01f)
        assertEquals("/ 30 min", host.text(v, R.id.task_prefix))
        assertEquals(4000, level(v, R.id.task_progress))
        assertEquals("1 of 2 done", host.text(v, R.id.task_status))
        assertEquals(host.app.getColor(R.color.widgetToneNormal), v.findViewById<TextView>(R.id.task_status)!!.currentTextColor)

        val kinds = mapOf("page" to R.drawable.ic_widget_goal_pages, "chapter" to R.drawable.ic_widget_goal_chapters,
            "episode" to R.drawable.ic_widget_goal_episodes, "bookCount" to R.drawable.ic_widget_goal_books,
            "percent" to R.drawable.ic_widget_goal_day, "other" to R.drawable.ic_widget_check)
        for ((kind, drawable) in kinds) {
            snapshot("done", goal(kind, "1234567 pages read", "", "", true))
            refresh()
            assertEquals(kind, drawable, icon(v, R.id.task_icon))
        }
        assertEquals(11f, sp(v, R.id.task_goal), 0.01f)
        assertFalse(host.shown(v, R.id.task_prefix))
        assertEquals(0, level(v, R.id.task_progress))
        assertEquals(primary, v.findViewById<TextView>(R.id.task_status)!!.currentTextColor)
    }

    @Test
    fun severalGoalsShowUpToThreeRows() {
        snapshot("progress", goal("time", "12 min", "30 min", "\"ratio\":0.4,", false),
            goal("page", "40 p", "40 p", "\"ratio\":1.0,", true),
            goal("chapter", "123456789012345678901234567890", "99999 chapters", "", false),
            goal("episode", "1", "2", "\"ratio\":0.5,", false))
        val v = host.view(host.place(GoalWidgetMediumProvider::class.java, R.layout.widget_goal_medium))
        val rows = v.findViewById<ViewGroup>(R.id.widget_items)!!
        assertTrue(host.shown(v, R.id.widget_items) && !host.shown(v, R.id.goal_single))
        assertEquals(3, rows.childCount)
        assertFalse(host.shown(rows.getChildAt(0), R.id.row_separator))
        assertTrue(host.shown(rows.getChildAt(1), R.id.row_separator))
        assertEquals(listOf(false, true, false), (0..2).map { host.shown(rows.getChildAt(it), R.id.row_check) })
        assertEquals(" / 30 min", host.text(rows.getChildAt(0), R.id.row_mini_goal))
        assertEquals(listOf(true, true, false), (0..2).map { host.shown(rows.getChildAt(it), R.id.row_mini_goal) })
        assertEquals(listOf(4000, 10000, 0), (0..2).map { level(rows.getChildAt(it), R.id.row_progress) })
    }

    @Test
    fun noSnapshotOrIdleEntryShowsEmptyState_updaterFindsBothProviders() {
        val small = host.place(GoalWidgetSmallProvider::class.java, R.layout.widget_goal_small)
        val medium = host.place(GoalWidgetMediumProvider::class.java, R.layout.widget_goal_medium)
        val s = host.view(small)
        assertTrue(host.shown(s, R.id.goal_empty))
        assertEquals(host.app.getString(R.string.widget_no_data), host.text(s, R.id.goal_empty_text))
        host.click(s, R.id.goal_root)
        assertEquals(MainActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)
        assertEquals(setOf(small, medium), GoalWidgetUpdater.getWidgetIds(host.app).toSet())

        snapshot("none")
        refresh()
        val v = host.view(medium)
        assertTrue(host.shown(v, R.id.goal_empty) && !host.shown(v, R.id.widget_items))
        assertEquals("No goal yet", host.text(v, R.id.goal_empty_text))
        assertEquals("Set one in Bookmory", host.text(v, R.id.goal_empty_hint))
    }
}
