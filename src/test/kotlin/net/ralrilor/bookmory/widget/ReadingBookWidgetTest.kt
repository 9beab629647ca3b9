package net.ralrilor.bookmory.widget

import android.appwidget.AppWidgetProvider
import android.view.View
import android.widget.TextView
import net.ralrilor.bookmory.MainActivity
import net.ralrilor.bookmory.R
import net.ralrilor.bookmory.ReadingTimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadingBookWidgetTest {
    private val host = WidgetHost()
    private val app = host.app

    private fun book(key: String, title: String, ratio: Double) =
        """{"key":"$key","title":"$title","coverPath":null,"progressRatio":$ratio,"progressText":"p. 12 / 300 (${(ratio * 100).toInt()}%)",
           "author":"Author $key","percentText":"${(ratio * 100).toInt()}%","pageText":"p. 12 / 300","listening":false}"""

    private fun snapshot(vararg books: String) = host.put("widgetSnapshot",
        """{"generatedAtMs":1,"recentBookKey":null,"recentReadAtMs":7,"books":[${books.joinToString(",")}],
           "labels":{"emptyTitle":"Nothing yet","emptyAction":"Find a book","reading":"Reading now"},"theme":{"primary":4283215696}}""")

    private fun place(provider: Class<out AppWidgetProvider>, layout: Int): View = host.view(host.place(provider, layout))
    private fun text(v: View, id: Int) = host.text(v, id)
    private fun shown(v: View, id: Int) = host.shown(v, id)
    private fun click(v: View, id: Int) = host.click(v, id)

    @Test
    fun noSnapshotShowsNoDataPanelThatOpensApp_emptySnapshotShowsEmptyPanel() {
        val v = place(ReadingBookWidgetSmallProvider::class.java, R.layout.widget_book_small)
        assertTrue(shown(v, R.id.empty_panel) && !shown(v, R.id.empty_action) && !shown(v, R.id.book_panel))
        assertEquals(app.getString(R.string.widget_no_data), text(v, R.id.empty_title))
        click(v, R.id.empty_panel)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        snapshot()
        val e = place(ReadingBookWidgetMediumProvider::class.java, R.layout.widget_book_medium)
        assertTrue(shown(e, R.id.empty_panel) && shown(e, R.id.empty_action))
        assertEquals("Nothing yet", text(e, R.id.empty_title))
        assertEquals("Find a book", text(e, R.id.empty_action_label))
    }

    @Test
    fun booksShowFirstBookAndPreviousNextMoveSelection() {
        snapshot(book("b1", "Dune", 0.25), book("b2", "Emma", 0.5), book("b3", "Ulysses", 0.75))
        val small = place(ReadingBookWidgetSmallProvider::class.java, R.layout.widget_book_small)
        val medium = place(ReadingBookWidgetMediumProvider::class.java, R.layout.widget_book_medium)
        assertTrue(shown(small, R.id.book_panel) && !shown(small, R.id.timer_panel))
        assertEquals("Dune", text(small, R.id.book_title))
        assertEquals(2500, small.findViewById<android.widget.ImageView>(R.id.progressBar)!!.drawable.level)
        assertEquals("1/3", text(medium, R.id.book_position_text))
        assertEquals("Author b1", text(medium, R.id.book_author))
        assertTrue(shown(medium, R.id.book_previous) && shown(medium, R.id.book_next))

        click(medium, R.id.book_next)
        assertEquals("Emma", text(small, R.id.book_title))
        assertEquals("Emma", text(medium, R.id.book_title))
        click(small, R.id.book_previous)
        click(small, R.id.book_previous)
        assertEquals("Ulysses", text(small, R.id.book_title))

        click(small, R.id.book_panel)
        assertEquals("book:b3", shadowOf(app).nextStartedActivity.getStringExtra("widgetRoute"))

        snapshot(book("b1", "Dune", 0.25))
        val one = place(ReadingBookWidgetMediumProvider::class.java, R.layout.widget_book_medium)
        assertTrue(!shown(one, R.id.book_previous) && !shown(one, R.id.book_next))
    }

    @Test
    fun largeListsBooksWithStartButtons() {
        snapshot(book("b1", "Dune", 0.25), book("b2", "Emma", 0.5))
        val v = place(ReadingBookWidgetLargeProvider::class.java, R.layout.widget_book_large)
        val list = v.findViewById<android.view.ViewGroup>(R.id.books)!!
        assertEquals(4, list.childCount)
        assertEquals("Emma", text(list.getChildAt(1), R.id.title))
        assertTrue(shown(list.getChildAt(1), R.id.startButton))
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById<View>(R.id.itemVisibleContent)!!.visibility)
        click(list.getChildAt(1), R.id.container)
        assertEquals("book:b2", shadowOf(app).nextStartedActivity.getStringExtra("widgetRoute"))
    }

    @Test
    fun startButtonStartsTimerAndWidgetShowsTimerPanel() {
        snapshot(book("b1", "Dune", 0.25), book("b2", "Emma", 0.5))
        val v = place(ReadingBookWidgetMediumProvider::class.java, R.layout.widget_book_medium)
        click(v, R.id.book_start)
        val start = shadowOf(app).nextStartedService
        assertEquals(ReadingTimerService.ACTION_WIDGET_START, start.action)
        assertEquals("b1", start.getStringExtra("bookKey"))
        Robolectric.buildService(ReadingTimerService::class.java, start).create().startCommand(0, 1)
        host.deliver()

        assertTrue(shown(v, R.id.timer_panel) && !shown(v, R.id.book_panel))
        assertTrue(shown(v, R.id.timer_chronometer) && !shown(v, R.id.timer_elapsed))
        assertEquals("Dune", text(v, R.id.timer_title))
        assertEquals("Reading now", text(v, R.id.timer_status))
        click(v, R.id.timer_toggle)
        assertEquals(ReadingTimerService.ACTION_PAUSE_NATIVE, shadowOf(app).nextStartedService.action)
        click(v, R.id.timer_panel)
        assertEquals("timer", shadowOf(app).nextStartedActivity.getStringExtra("widgetRoute"))
    }

    @Test
    fun pausedTimerShowsElapsedTextAndResume() {
        snapshot(book("b1", "Dune", 0.25))
        host.put("widgetTimerState", """{"book_key":"b1","start_time_in_ms":0,"elapsed_time_in_ms":125000,"is_playing":false}""")
        val v = place(ReadingBookWidgetLargeProvider::class.java, R.layout.widget_book_large)
        assertTrue(shown(v, R.id.timer_header) && shown(v, R.id.timer_elapsed) && !shown(v, R.id.timer_chronometer))
        assertEquals("02:05", text(v, R.id.timer_elapsed))
        assertEquals("Resume", text(v, R.id.timer_toggle_label))
        assertEquals(0, v.findViewById<android.view.ViewGroup>(R.id.books)!!.getChildAt(0).let { if (it.findViewById<View>(R.id.itemVisibleContent)!!.visibility == View.VISIBLE) 1 else 0 })
        click(v, R.id.timer_toggle)
        assertEquals(ReadingTimerService.ACTION_RESUME_NATIVE, shadowOf(app).nextStartedService.action)
        click(v, R.id.timer_panel)
        assertEquals("timer", shadowOf(app).nextStartedActivity.getStringExtra("widgetRoute"))
    }
}
