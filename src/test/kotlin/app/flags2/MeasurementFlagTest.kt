/*
 * Exercises MeasurementFlag and FlagHolder: flag getters read the shared FlagSource or fall back
 * to defaults, resolveFeatureGroup validates a camera feature request against use-case specs and
 * camera support, and CACHED_BOOLEAN_FLAG parses settings, wraps components and creates one. Flag
 * values are cleared after each test because the source is shared.
 */
package app.flags2

import camera.image.FeatureRequest
import camera.image.FeatureSpec
import camera.image.ImageCaptureSpec
import camera.image.PreviewSpec
import camerainfo.CameraInfoProvider
import com.google.android.gms.internal.measurement.H1
import com.google.android.gms.internal.measurement.N2_2
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentInfo
import com.google.firebase.components.Qualified
import features.FpsRangeFeature
import features.ImageFormatFeature
import features.StabilizationFeature
import inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.FlagSource
import wrappers.ComponentWrapper

@RunWith(RobolectricTestRunner::class)
class MeasurementFlagTest {
    private val source = N2_2.a.b as FlagSource

    @After
    fun clear() = source.values.clear()

    @Test
    fun flagsReadTheirDefaultUntilSetThenTheSetValue() {
        assertEquals("_f,_v,_cmp", MeasurementFlag.EVENTS_CACHED_IN_NO_DATA_MODE.getFlagValue())
        assertEquals(false, FlagHolder.MEASUREMENT_FLAGS.getFlagValue())
        source.values["measurement.upload.interval"] = 60000L
        // the long is narrowed to int
        source.values["measurement.upload.max_events_per_bundle"] = (1L shl 32) + 20
        source.values[H1.b.key] = true
        assertEquals(60000L, MeasurementFlag.UPLOAD_INTERVAL.getFlagValue())
        // (1L shl 32) + 20 keeps only its low 32 bits when narrowed, so the int flag reads 20.
        assertEquals(20, MeasurementFlag.MAX_EVENTS_PER_BUNDLE.getFlagValue())
        // type 0 has no case and reads H1.b
        assertEquals(true, FlagHolder.MEASUREMENT_FLAGS.getFlagValue())
    }

    /**
     * Yields the IllegalArgumentException message, or null when resolving succeeds; other
     * exception types escape and fail the test.
     */
    private fun failure(request: FeatureRequest, camera: CameraInfoProvider) = try {
        MeasurementFlag.resolveFeatureGroup(request, camera)
        null
    } catch (e: IllegalArgumentException) {
        e.message
    }

    @Test
    fun featureGroupChecksSpecsThenNeedsThenCameraSupport() {
        val fps = FpsRangeFeature()
        val format = ImageFormatFeature()
        val camera = CameraInfoProvider(1).apply { supportedFeatures.addAll(listOf(fps, format)) }
        // With no specs and no required or preferred features there is nothing to build, and the
        // result is null.
        assertNull(MeasurementFlag.resolveFeatureGroup(FeatureRequest(listOf(), setOf<Any>(), listOf<Any>()), camera))

        val odd = FeatureSpec(false)
        // The order of checks shows here: fps is supported and PREVIEW is present, yet the
        // unsupported spec is reported first.
        assertEquals("$odd is not supported", failure(FeatureRequest(listOf(PreviewSpec(), odd), setOf(fps), listOf<Any>()), camera))
        // An image format feature needs IMAGE_CAPTURE among the specs, while an fps range needs
        // PREVIEW or VIDEO_CAPTURE; each message names the feature lacking its use case.
        assertEquals("IMAGE_CAPTURE must be added for $format", failure(FeatureRequest(listOf(PreviewSpec()), setOf(format), listOf<Any>()), camera))
        assertEquals("PREVIEW or VIDEO_CAPTURE must be added for $fps", failure(FeatureRequest(listOf(ImageCaptureSpec()), setOf(fps), listOf<Any>()), camera))
        // Specs and needs pass, but the camera supports only fps and format, so required
        // stabilization fails the final support check.
        assertEquals("Feature group is not supported",
            failure(FeatureRequest(listOf(FeatureSpec(true)), setOf(StabilizationFeature()), listOf<Any>()), camera))

        // a preferred image format without image capture is dropped, not an error
        val group = MeasurementFlag.resolveFeatureGroup(FeatureRequest(listOf(PreviewSpec()), setOf(fps), listOf(format)), camera)
        assertEquals(listOf<Any>(fps), group.features)
        // Once IMAGE_CAPTURE is present the preferred format is kept, listed after the required
        // features.
        val withCapture = MeasurementFlag.resolveFeatureGroup(FeatureRequest(listOf(PreviewSpec(), ImageCaptureSpec()), setOf(fps), listOf(format)), camera)
        assertEquals(listOf<Any>(fps, format), withCapture.features)
    }

    @Test
    fun defaultSettingsIgnoreJsonAndWrappedComponentsKeepAllButTheFactory() {
        val before = System.currentTimeMillis()
        // The JSON asks for a one-second cache, yet the expiry lands at least 3600000 ms, one
        // hour, past the start, and the other values are fixed defaults.
        val settings = MeasurementFlag.CACHED_BOOLEAN_FLAG.parseSettings(null, org.json.JSONObject("{\"cache_duration\":1}"))
        assertTrue(settings.expiresAtMillis >= before + 3600000)
        assertEquals(8, settings.session.maxCustomExceptionEvents)
        assertTrue(settings.features.collectReports && !settings.features.collectAnrs)
        assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0.0)

        val factory = ComponentFactory { "built" }
        val named = ComponentInfo("named", setOf(), setOf(), 1, 0, factory, setOf())
        val anonymous = ComponentInfo(null, setOf(), setOf(), 0, 0, factory, setOf())
        // Only the named component is rebuilt: name and instantiation carry over and its factory
        // is wrapped in a ComponentWrapper that still yields the original result, while the
        // unnamed one comes back as the same object.
        val out = MeasurementFlag.CACHED_BOOLEAN_FLAG.wrapComponents(ComponentRegistrar { listOf(named, anonymous) }) as List<ComponentInfo>
        assertEquals("named", out[0].name)
        assertEquals(1, out[0].instantiation)
        assertTrue(out[0].factory is ComponentWrapper)
        assertEquals("built", out[0].factory.create(null))
        assertSame(anonymous, out[1])
        val container = object : ComponentContainer {
            override fun get(type: Class<*>): Any? = null
            override fun getProvider(type: Class<*>): Provider? = null
            override fun setOf(type: Qualified): Set<*>? = null
            override fun get(type: Qualified): Any? = null
        }
        // create succeeds against a container that answers null to everything, returning a
        // RequestContext of kind 0.
        assertEquals(0, (MeasurementFlag.CACHED_BOOLEAN_FLAG.create(container) as app.reports.RequestContext).kind)
    }
}
