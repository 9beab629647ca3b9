package app.widget

import android.graphics.Color
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetUtilsTest {
    @Test
    fun findSegmentIndexPicksLastStartedEntryKeptInRange() {
        val starts = listOf(100L, 200L, 300L)
        assertEquals(listOf(0, 0, 1, 2, 2), listOf(50L, 100L, 250L, 300L, 900L).map { WidgetUtils.findSegmentIndex(starts, it) })
    }

    @Test
    fun booksWithoutKeyAreRejectedAndNonStringsReadAsAbsent() {
        assertNull(WidgetUtils.parseBookProgress(JSONObject("""{"title":"No key"}""")))
        assertNull(WidgetUtils.parseBookProgress(JSONObject("""{"key":"","title":"Empty key"}""")))
        val book = WidgetUtils.parseBookProgress(JSONObject("""{"key":"k","title":7,"coverPath":null,"progressRatio":0.5}"""))!!
        assertEquals(listOf("", null, 0.5), listOf(book.title, book.coverPath, book.progressRatio))
        assertNull(WidgetUtils.optString(JSONObject("""{"a":null,"b":1}"""), "a") ?: WidgetUtils.optString(JSONObject("""{"b":1}"""), "b"))
    }

    @Test
    fun blendColorMixesFirstColourAtFraction() {
        assertEquals(Color.argb(255, 153, 153, 255), WidgetUtils.blendColor(0.6f, Color.WHITE, Color.BLUE))
    }
}
