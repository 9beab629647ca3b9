/*
 * Tests three roles of MeasurementFlag. The first reads flag values from a shared FlagSource,
 * falling back to defaults. The second deletes whole AtomicSpans around the cursor through an
 * input connection. The third covers factory, continuation and rethrow behaviour. The flag test
 * writes into the source's values map, which lives outside the test instance, so the @After hook
 * empties it after every test. The deletion test builds spanned text with a collapsed cursor and
 * counts batch edits on a stub connection, which shows whether a delete went ahead or was refused.
 */
package app.config

import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.inputmethod.BaseInputConnection
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.p1_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import errors.HandledException
import inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provided.ProvidedComponent
import spans.AtomicSpan
import store.FlagSource

@RunWith(RobolectricTestRunner::class)
class MeasurementFlagTest {
    private val source = N2_2.a.b as FlagSource

    @After
    fun clear() = source.values.clear()

    @Test
    fun flagsReadTheirDefaultUntilSetThenTheSetValue() {
        // Nothing is set yet, so the flag reads its built-in default.
        assertEquals("https://app-measurement.com/a", MeasurementFlag.UPLOAD_URL.getFlagValue())

        source.values["measurement.upload.url"] = "https://example.test/a"
        source.values["45769094"] = 5L
        // the long is narrowed to int, so 2^32 + 7 comes back as 7
        source.values["measurement.upload.max_bundles"] = (1L shl 32) + 7
        source.values["measurement.test.double_flag"] = 2.5
        source.values[p1_2.a.key] = true
        assertEquals("https://example.test/a", MeasurementFlag.UPLOAD_URL.getFlagValue())
        assertEquals(5L, MeasurementFlag.NUMERIC_KEY_INTERVAL.getFlagValue())
        assertEquals(7, MeasurementFlag.UPLOAD_MAX_BUNDLES.getFlagValue())
        assertEquals(2.5, MeasurementFlag.TEST_DOUBLE_FLAG.getFlagValue())
        assertEquals(true, MeasurementFlag.BOXED_BOOLEAN_FLAG.getFlagValue())
        // an unknown value reads the default branch's flag
        assertEquals(false, MeasurementFlag(99).getFlagValue())
    }

    /**
     * Counts beginBatchEdit calls, so the test can tell that each successful delete opened exactly
     * one batch and that each refused one opened none.
     */
    private class Connection : BaseInputConnection(View(RuntimeEnvironment.getApplication()), false) {
        var batches = 0
        override fun beginBatchEdit(): Boolean { batches++; return true }
        override fun endBatchEdit(): Boolean = true
    }

    /**
     * Puts the cursor at a single index and adds one exclusive-exclusive AtomicSpan per [start,
     * end] pair, so a test can describe its text in one call.
     */
    private fun text(s: String, cursor: Int, vararg spans: IntArray) = SpannableStringBuilder(s).also { t ->
        spans.forEach { t.setSpan(AtomicSpan(), it[0], it[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        Selection.setSelection(t, cursor)
    }

    @Test
    fun deleteWidensToWholeSpansAndRefusesBrokenOrSpanlessRanges() {
        val c = Connection()
        val t = text("abcdefgh", 5, intArrayOf(2, 8))
        // The cursor is at 5, inside the span 2..8, so the one-step delete widens to cover the
        // whole span: "cdefgh" goes and "ab" remains.
        assertTrue(MeasurementFlag.deleteSpansAtSelection(c, t, 1, 0, false))
        assertEquals("ab", t.toString())
        assertEquals(1, c.batches)

        // code points: one step back covers the whole surrogate pair
        val emoji = text("a\uD83D\uDE00b", 3, intArrayOf(1, 3))
        assertTrue(MeasurementFlag.deleteSpansAtSelection(c, emoji, 1, 0, true))
        assertEquals("ab", emoji.toString())

        // a lone low surrogate before the cursor cancels the deletion
        val broken = text("a\uDE00b", 2, intArrayOf(0, 3))
        assertFalse(MeasurementFlag.deleteSpansAtSelection(c, broken, 1, 0, true))
        // no span in range, a selected range, or a negative length leave the text alone
        val plain = text("abc", 2)
        assertFalse(MeasurementFlag.deleteSpansAtSelection(c, plain, 1, 0, false))
        // The selection 1..3 is a range rather than a cursor, so it is refused even though a span
        // covers it.
        val range = text("abcd", 1, intArrayOf(0, 4)).also { Selection.setSelection(it, 1, 3) }
        assertFalse(MeasurementFlag.deleteSpansAtSelection(c, range, 1, 0, false))
        assertFalse(MeasurementFlag.deleteSpansAtSelection(c, plain, -1, 0, false))
        // Only the two successful deletes opened a batch, so every refused call returned before
        // beginBatchEdit.
        assertEquals(2, c.batches)
    }

    @Test
    fun otherRolesWrapProviderContinueWithTrueAndRethrow() {
        // The container hands back this one provider for any type, which lets create be checked by
        // identity.
        val provider = Provider { "value" }
        val container = object : ComponentContainer {
            override fun get(type: Class<*>): Any? = null
            override fun getProvider(type: Class<*>): Provider = provider
            override fun setOf(type: Qualified): Set<*>? = null
            override fun get(type: Qualified): Any? = null
        }
        assertSame(provider, (MeasurementFlag.UPLOAD_URL.create(container) as ProvidedComponent).provider)
        assertEquals(true, MeasurementFlag.UPLOAD_URL.then(null).result)
        val e = HandledException("boom")
        try {
            // throwCause must rethrow the very instance passed in, not a wrapper, which assertSame
            // checks below.
            MeasurementFlag.UPLOAD_URL.throwCause(e)
            fail()
        } catch (thrown: HandledException) {
            assertSame(e, thrown)
        }
    }
}
