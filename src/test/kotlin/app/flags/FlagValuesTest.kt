/*
 * Exercises FlagValues under Robolectric: flag getters fall back to defaults until the shared
 * FlagSource holds a value for their key, parseSettings turns a settings JSON object into typed
 * settings, and create and onMethodCall act as component and method-channel entry points. The
 * FlagSource is process-wide, so all its values are cleared after each test.
 */
package app.flags

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import inject.Provider
import app.instances.ComponentInstance
import com.google.android.gms.internal.measurement.N2_2
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.FlagSource

@RunWith(RobolectricTestRunner::class)
class FlagValuesTest {
    private val source = N2_2.a.b as FlagSource

    @After
    fun clear() = source.values.clear()

    @Test
    fun flagsReadTheirDefaultUntilSetThenTheSetValue() {
        assertEquals("https", FlagValues.stringFlagUrlScheme.getFlagValue())
        assertEquals(-2, FlagValues.intFlagTest.getFlagValue())
        source.values["measurement.session.engagement_interval"] = 60000L
        // the long is narrowed to int
        source.values["measurement.test.int_flag"] = (1L shl 32) + 9
        source.values["measurement.rb.attribution.service.trigger_uris_high_priority"] = false
        assertEquals(60000L, FlagValues.longFlagEngagementInterval.getFlagValue())
        // (1L shl 32) + 9 is 4294967305; narrowing keeps the low 32 bits, leaving 9.
        assertEquals(9, FlagValues.intFlagTest.getFlagValue())
        assertEquals(false, FlagValues.booleanFlagTriggerUris.getFlagValue())
        // mode 2 (InitArgs constructor) takes the default branch
        assertEquals(false, FlagValues(camera.image.InitArgs()).getFlagValue())
    }

    @Test
    fun parseSettingsReadsKeysWithDefaultsAndRequiresFeatures() {
        // Only four keys are given: expires_at, the session limit, the upload rate and
        // collect_anrs come from the JSON, while the backoff base 1.2, the 60 second step,
        // collectReports on and collectBuildIds off are defaults.
        val json = JSONObject("""{"on_demand_upload_rate_per_minute":5,"session":{"max_custom_exception_events":3},
            "features":{"collect_anrs":true},"expires_at":1234}""")
        val s = FlagValues.booleanFlag10.parseSettings(null, json)
        assertEquals(1234L, s.expiresAtMillis)
        assertEquals(3, s.session.maxCustomExceptionEvents)
        assertEquals(5.0, s.onDemandUploadRatePerMinute, 0.0)
        assertEquals(1.2, s.onDemandBackoffBase, 0.0)
        assertEquals(60, s.onDemandBackoffStepDurationSeconds)
        assertTrue(s.features.collectReports && s.features.collectAnrs && !s.features.collectBuildIds)

        val before = System.currentTimeMillis()
        // Without expires_at, cache_duration in seconds sets the expiry: 10 gives the current time
        // plus 10000 ms, bounded by clock reads taken before and after the call; the session limit
        // defaults to 8.
        val cached = FlagValues.booleanFlag10.parseSettings(null, JSONObject("""{"cache_duration":10,"features":{}}"""))
        assertTrue(cached.expiresAtMillis in before + 10000..System.currentTimeMillis() + 10000)
        assertEquals(8, cached.session.maxCustomExceptionEvents)
        try {
            // Omitting features makes parseSettings throw JSONException, which the empty catch
            // accepts.
            FlagValues.booleanFlag10.parseSettings(null, JSONObject("{}"))
            throw AssertionError("features is required")
        } catch (expected: JSONException) {
        }
    }

    @Test
    fun componentMakesTheFirelogFactoryOnceAndHandlerAnswersNull() {
        val container = object : ComponentContainer {
            override fun get(type: Class<*>): Any? = null
            override fun getProvider(type: Class<*>): Provider? = null
            override fun setOf(type: Qualified): Set<*>? = null
            override fun get(type: Qualified): Any? = null
        }
        // The first create returns a ComponentInstance of kind 0 and sets FirelogConfigs.factory;
        // the second must leave that same instance in place.
        assertEquals(0, (FlagValues.booleanFlag10.create(container) as ComponentInstance).kind)
        val factory = FirelogConfigs.factory
        assertNotNull(factory)
        FlagValues.booleanFlag10.create(container)
        assertSame(factory, FirelogConfigs.factory)

        // The non-null seed means reading null later shows success was called with null.
        val answers = mutableListOf<Any?>("unset")
        FlagValues.booleanFlag10.onMethodCall(MethodCall("any", null), object : MethodChannel.Result {
            override fun success(result: Any?) { answers[0] = result }
            override fun error(code: String?, message: String?, details: Any?) {}
            override fun notImplemented() {}
        })
        assertEquals(null, answers[0])
    }
}
