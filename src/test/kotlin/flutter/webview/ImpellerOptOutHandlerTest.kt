/*
 * Shows ImpellerOptOutHandler's integer choosing its behaviour: kind 4 tests whether a key is a
 * known rule key, kind 1 answers a reply list with null, and kind 3 logs its argument as a warning
 * under the ImpellerOptOut tag.
 */
package flutter.webview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ImpellerOptOutHandlerTest {
    @Test
    fun ruleKeyCheckAndWarning() {
        val isRuleKey = ImpellerOptOutHandler(4)
        assertEquals(true, isRuleKey("minSdk"))
        assertEquals(false, isRuleKey("colour"))
        assertEquals(null, ImpellerOptOutHandler(1)(listOf("reply")))

        ImpellerOptOutHandler(3)("rule skipped")
        // single() also fails the test if the warning was logged more than once.
        val log = ShadowLog.getLogsForTag("ImpellerOptOut").single()
        assertEquals(android.util.Log.WARN, log.type)
        assertEquals("rule skipped", log.msg)
    }
}
