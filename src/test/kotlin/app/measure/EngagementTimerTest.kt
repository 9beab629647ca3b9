/*
 * Tests EngagementTimer, whose payload holds a different object per use: an EngagementTracker when
 * recording screen engagement, a seek table when seeking, and a session id string built by
 * parseSession. The recording test writes the shared engagement interval flag and clears it in a
 * finally block.
 */
package app.measure

import android.os.Bundle
import app.adapters.DataBuilder
import com.google.android.gms.internal.ads.W5_2
import com.google.android.gms.internal.ads.mm
import com.google.android.gms.internal.measurement.N2_2
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.FlagSource

@RunWith(RobolectricTestRunner::class)
class EngagementTimerTest {
    @Test
    fun recordsEngagementOnlyPastOneSecondOrWhenForced() {
        val host = MeasurementHost().apply { screenTracker.current = "Home" }
        val timeout = EngagementTimeout()
        val timer = EngagementTimer().apply {
            payload = EngagementTracker(host); session = timeout; lastTimestamp = 5000; engagementTime = 4000
        }
        // 800 is 5800 minus lastTimestamp 5000, under the 1000 ms threshold, so no event is
        // recorded, though a timestamp is still saved to prefs.
        assertFalse(timer.recordEngagement(5800, false, false))
        assertEquals("Screen exposed for less than 1000 ms. Event not sent. time: 800", host.logger.verbose.lines.last())
        assertTrue(host.prefs.engagementTimestamp.value > 0)
        assertTrue(host.eventRecorder.events.isEmpty())

        (N2_2.a.b as FlagSource).values["measurement.session.engagement_interval"] = 42L
        try {
            // Here _et is 2500, which is 6500 minus the starting engagementTime 4000, and the next
            // timeout uses the flag value 42.
            assertTrue(timer.recordEngagement(6500, false, false))
        } finally {
            (N2_2.a.b as FlagSource).values.clear()
        }
        val (origin, name, params) = host.eventRecorder.events.single()
        assertEquals("auto", origin)
        assertEquals("_e", name)
        assertEquals(2500L, (params as Bundle).getLong("_et"))
        assertEquals("Home", params.getString("_sn"))
        assertEquals(6500L, timer.lastTimestamp)
        assertEquals(6500L, timer.engagementTime)
        assertEquals(42L, timeout.scheduledDelay)

        // skipEvent measures from lastTimestamp and logs no event; force skips the threshold
        assertTrue(timer.recordEngagement(6600, true, true))
        assertEquals("Recording user engagement, ms: 100", host.logger.verbose.lines.last())
        assertEquals(1, host.eventRecorder.events.size)
        assertEquals(6500L, timer.engagementTime)
        // With the flag cleared the delay falls back to 3600000 ms, one hour.
        assertEquals(3600000L, timeout.scheduledDelay)
    }

    @Test
    fun seekerReadsOnceAndSeeksToTheFloorPosition() {
        val seeker = EngagementTimer().apply { payload = mm(null).apply { b = longArrayOf(0, 100, 200) } }
        seeker.startSeek(150)
        // 150 floors to the entry 100, read once as -(100 + 2), then -1; -5 lies below every entry
        // and reads as -2, the same form for 0.
        assertEquals(-102L, seeker.read(null))
        assertEquals(-1L, seeker.read(null))
        seeker.startSeek(-5)
        assertEquals(-2L, seeker.read(null))
    }

    @Test
    fun parseSessionReadsThreeValuesAndBuildsTheId() {
        val builder = DataBuilder(null, null)
        val bytes = ByteBuffer.allocate(24).putLong(7).putLong(11).putLong(13).array()
        // The big-endian longs 7, 11 and 13 go in order to the builder target's bytes,
        // lastTimestamp and engagementTime; the id ends in -s only when the last argument is true.
        val timer = EngagementTimer.parseSession(builder, bytes, true)
        assertEquals(11L, timer.lastTimestamp)
        assertEquals(13L, timer.engagementTime)
        assertTrue((timer.payload as String).matches(Regex("3\\.960507516\\.[A-Za-z0-9_-]{22}-s")))
        assertEquals(7L, ByteBuffer.wrap((builder.target as W5_2).c.b as ByteArray).long)
        assertFalse((EngagementTimer.parseSession(DataBuilder(null, null), bytes, false).payload as String).endsWith("-s"))
    }
}
