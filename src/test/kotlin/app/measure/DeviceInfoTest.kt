/*
 * Checks that DeviceInfo getters throw until initialize runs, then report the zone offset in
 * minutes and a lower-case language-country tag that collectDeviceInfo refreshes; default zone and
 * locale are restored afterwards.
 */
package app.measure

import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DeviceInfoTest {
    @Test
    fun collectsOffsetInMinutesAndLowerCaseLocaleTagAfterInit() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            Locale.setDefault(Locale("TR", "tr"))
            val info = DeviceInfo(MeasurementHost())
            try {
                info.getTimezoneOffset()
                throw AssertionError("getters need initialize()")
            } catch (expected: IllegalStateException) {
            }
            info.initialize()
            // Asia/Kolkata is 5.5 hours ahead of UTC: 5.5 × 60 = 330.
            assertEquals(330L, info.getTimezoneOffset())
            // Locale lower-cases the language and upper-cases the country, so the tag reads tr-tr;
            // with no country it ends at the dash.
            assertEquals("tr-tr", info.getLocaleTag())
            Locale.setDefault(Locale("en"))
            assertFalse(info.collectDeviceInfo())
            assertEquals("en-", info.getLocaleTag())
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }
}
