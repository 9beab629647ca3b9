/*
 * Tests FlagDispatcher, where an integer constructor argument selects the role exercised, across
 * its flag constants, a no-op method-channel reply, component factories and the static
 * launchAdOverlay path. Flag values and recorded overlay launches are shared static state, so both
 * are cleared after each test.
 */
package app.heartbeat

import io.flutter.plugin.common.IncomingCallResult
import io.flutter.plugin.common.MethodCall
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.Tl
import com.google.android.gms.internal.measurement.N2_2
import common.ContextComponent
import common.ReferenceCleaner
import common.RequestContext
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.FlagSource

@RunWith(RobolectricTestRunner::class)
class FlagDispatcherTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val flags = N2_2.a.b as FlagSource

    @After
    fun reset() {
        flags.values.clear()
        RequestContext.launches.clear()
    }

    /**
     * Answers each lookup from the map by key; the typed casts mean getProvider and setOf need an
     * entry of the right type for any key they are asked for.
     */
    private class Container(val values: Map<Any, Any>) : ComponentContainer {
        override fun get(type: Class<*>) = values[type]
        override fun getProvider(type: Class<*>) = values[type] as Provider
        override fun setOf(type: Qualified) = values[type] as Set<*>
        override fun get(type: Qualified) = values[type]
    }

    @Test
    fun flagValuesNarrowIntegersAndKeepDefaults() {
        assertEquals(10000, FlagDispatcher.maxConversionsFlag.flagValue)
        assertEquals(600000L, FlagDispatcher.sgtmRetryIntervalFlag.flagValue)
        assertEquals("gclid,gbraid,gad_campaignid", FlagDispatcher.gbraidCampaignFlag.flagValue)
        assertEquals(-1L, FlagDispatcher.testLongFlag.flagValue)
        assertEquals(true, FlagDispatcher.triggerUrisNotifyFlag.flagValue)
        // 4294967297 is 2^32 + 1; narrowing to int keeps the low 32 bits, leaving 1.
        flags.values["measurement.upload.max_batch_size"] = 4294967297L
        assertEquals(1, FlagDispatcher.uploadBatchSizeFlag.flagValue)
        flags.values["measurement.rb.attribution.uri_authority"] = "example.com"
        assertEquals("example.com", FlagDispatcher.attributionUriFlag.flagValue)
    }

    @Test
    fun noOpRolesAnswerAsWritten() {
        val dispatcher = FlagDispatcher(9)
        val replies = mutableListOf<ByteArray?>()
        // The reply arrives as a ByteBuffer; its remaining bytes are copied into an array so the
        // encoded answer can be read as text.
        dispatcher.onMethodCall(MethodCall("any", null), IncomingCallResult { replies += it?.let { b -> ByteArray(b.remaining()).also(b::get) } })
        // Role 9 replies exactly once, and its encoded reply reads as the text [null].
        assertEquals("[null]", String(replies.single()!!))
    }

    @Test
    fun componentFactoriesBuildTheirComponents() {
        val container = Container(mapOf(Context::class.java to context))
        // Role 3 wraps the Context taken from the container; role 27 yields a ReferenceCleaner
        // holding one reference.
        assertSame(context, (FlagDispatcher(3).create(container) as ContextComponent).context)
        val cleaner = FlagDispatcher(27).create(container) as ReferenceCleaner
        assertEquals(1, cleaner.references.size)
    }

    @Test
    fun adOverlayLaunchesDirectlyOrThroughAdActivity() {
        var finished = 0
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val listener = Tl()
        // This parcel (H0 = 4, a host returning the activity, launch info using the activity
        // context) takes the direct route: the finish listener runs once, Tl counts one open and a
        // launch is recorded.
        val direct = AdOverlayInfoParcel().apply {
            H0 = 4; b = app.bridge.client.FinishListener { finished++ }; R0 = listener
            d = AdOverlayInfoParcel.Host { activity }
            a = overlay.LaunchInfo().apply { useActivityContext = true; launchData = "data" }
        }
        FlagDispatcher.launchAdOverlay(context, direct, true, null)
        assertEquals(1, finished)
        assertEquals(1, listener.opened)
        // The recorded launch holds the activity at index 0 and the launch data at index 3.
        val launch = RequestContext.launches.single()
        assertSame(activity, launch[0])
        assertEquals("data", launch[3])

        // With H0 = 1 and J0.d set, launchAdOverlay instead starts AdActivity by intent.
        val parcel = AdOverlayInfoParcel().apply { H0 = 1; J0.d = true }
        FlagDispatcher.launchAdOverlay(context, parcel, false, null)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.google.android.gms.ads.AdActivity", intent.component!!.className)
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false))
        // Masking with the same value checks that this one flag bit is set, whatever other flags
        // the intent carries.
        assertEquals(268435456, intent.flags and 268435456)
        // The parcel travels inside a Bundle under the overlay key, and the same instance comes
        // back out.
        val bundle = intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo") as Bundle
        assertSame(parcel, bundle.getParcelable<AdOverlayInfoParcel>("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"))
    }
}
