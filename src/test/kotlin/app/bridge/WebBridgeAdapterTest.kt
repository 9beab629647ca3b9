/*
 * Exercises WebBridgeAdapter, whose constructor overloads give it many separate roles, under
 * Robolectric. Web messages and ports are reflective InvocationHandler proxies built from maps of
 * method name to return value. Flutter method channels are driven through a DartMessenger, with
 * Answer recording the reply to each call. The barcode, version check, route, capture option and
 * future callback roles are called directly. Tests that change process-wide state
 * (WebFeatures.webViewFeatures, the shared flag map, EventReporter.reported) clear it in finally
 * blocks so later tests start clean.
 */
package app.bridge

import io.flutter.plugin.common.MethodChannel
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Point
import android.graphics.Rect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.robolectric.RuntimeEnvironment
import app.core.PlatformAdapter
import app.measure.MeasurementClient
import app.measure.MeasurementService
import com.google.android.gms.internal.ads.Er
import com.google.android.gms.internal.ads.Jw
import com.google.android.gms.internal.ads.e3_2
import io.flutter.embedding.engine.dart.DartMessenger
import support.BarcodeParcel
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBridgeAdapterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The Dart side's view of one method call: the answer it got, if any. */
    private class Answer : MethodChannel.Result {
        // Stays null until the channel replies, then holds "success", "error" or "notImplemented".
        var kind: String? = null
        // Holds the success result or the error message, and stays null for notImplemented.
        var value: Any? = null
        override fun success(result: Any?) { kind = "success"; value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { kind = "error"; value = errorMessage }
        override fun notImplemented() { kind = "notImplemented" }
    }

    /**
     * The tests read the Answer right after invokeMethod returns, so they depend on the reply
     * arriving synchronously. A kind that is still null means no handler replied.
     */
    private fun call(messenger: DartMessenger, channel: String, method: String, args: Any? = null) =
        Answer().also { messenger.invokeMethod(channel, method, args, it) }

    /**
     * Answers each reflective call by the name of the invoked method and returns null for names
     * missing from the map, so a map fixes what every getter returns.
     */
    private fun handler(answers: Map<String, Any?>) = InvocationHandler { _, m, _ -> answers[m.name] }

    @Test
    fun postedWebMessageIsParsedAndHandedOnAsJson() {
        val dispatcher = Jw()
        val listener = WebBridgeAdapter(Er(e3_2(dispatcher), 0), 0)
        var peers = 0
        // Counts each piece of work the adapter posts through the reply handler and runs it at
        // once by calling the Callable passed as the first argument.
        val reply = InvocationHandler { _, _, args -> peers++; (args[0] as Callable<*>).call() }
        fun post(message: Map<String, Any?>) = listener.onPostMessage(null, handler(message), null, true, reply)
        val port = handler(emptyMap())

        // Only the first message, which has a port and a data object, reaches the dispatcher,
        // carrying msg "hi". Both messages still pass through reply, so peers ends at 2.
        post(mapOf("getPorts" to arrayOf(port), "getData" to """{"method":"/log","data":{"msg":"hi"}}"""))
        post(mapOf("getPorts" to arrayOf<InvocationHandler>(), "getData" to """{"method":"/log"}"""))
        assertEquals(listOf("/log"), dispatcher.methods)
        assertEquals("hi", dispatcher.data[0].getString("msg"))
        assertEquals(2, peers)

        // With this feature present, the messages below carry only getMessagePayload, and the
        // /click method is read from that payload. The finally block removes the feature from the
        // shared set again.
        WebFeatures.webViewFeatures.add("WEB_MESSAGE_ARRAY_BUFFER")
        try {
            fun payload(type: Int) = mapOf("getPorts" to arrayOf<InvocationHandler>(), "getMessagePayload" to handler(
                mapOf("getType" to type, "getAsString" to """{"method":"/click","data":{}}""", "getAsArrayBuffer" to byteArrayOf(1))))
            // Of payload types 0 and 2, only one leads to a dispatch and a reply. That leaves a
            // single /click and peers at 3.
            post(payload(0))
            post(payload(2))
            assertEquals(listOf("/log", "/click"), dispatcher.methods)
            assertEquals(3, peers)
            try {
                // For type 1 the payload accessor check throws IllegalStateException, and the
                // message says an ArrayBuffer was expected but a String was found.
                post(payload(1))
                fail("an ArrayBuffer message is refused")
            } catch (e: IllegalStateException) {
                assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", e.message)
            }
        } finally {
            WebFeatures.webViewFeatures.clear()
        }
    }

    @Test
    fun barcodeValuesAreConvertedFromTheParcel() {
        val parcel = BarcodeParcel()
        val source = WebBridgeAdapter(parcel, 0)
        // An empty parcel makes each converter return null rather than an empty object.
        assertNull(source.getContactInfo())
        assertNull(source.getBoundingBox())
        assertNull(source.getCalendarEvent())

        parcel.contactInfo = BarcodeParcel.Contact().apply {
            organization = "Acme"
            // Null entries in the parcel arrays are dropped from the converted lists. Unset arrays
            // such as emails become empty lists, while unset strings such as name stay null.
            phones = arrayOf(BarcodeParcel.Phone().apply { number = "555"; type = 2 }, null)
            urls = arrayOf("https://a.example")
            addresses = arrayOf(null, BarcodeParcel.Address().apply { type = 1; lines = arrayOf("Main St") })
        }
        val contact = source.getContactInfo()
        assertNull(contact.name)
        assertEquals("Acme", contact.organization)
        assertEquals(listOf("555"), contact.phones.map { it.number })
        assertEquals(emptyList<Any>(), contact.emails)
        assertEquals(listOf("https://a.example"), contact.urls)
        assertEquals(listOf("Main St"), contact.addresses.map { it.lines[0] })

        // The box spans the extremes of the corner points: x runs from 3 to 10 and y from 2 to 7,
        // which gives Rect(3, 2, 10, 7).
        parcel.cornerPoints = arrayOf(Point(3, 7), Point(10, 2))
        assertEquals(Rect(3, 2, 10, 7), source.getBoundingBox())
        parcel.calendarEvent = BarcodeParcel.CalendarEvent().apply { summary = "Meetup"; end = BarcodeParcel.DateTime().apply { rawValue = "20250101T100000" } }
        val event = source.getCalendarEvent()
        assertEquals("Meetup", event.summary)
        // An unset start stays null, while end keeps its raw string.
        assertNull(event.start)
        assertEquals("20250101T100000", event.end.rawValue)
    }

    @Test
    fun playStoreVersionCheckNeedsTheNamedVersion() {
        val service = MeasurementService().apply { context = this@WebBridgeAdapterTest.context }
        val check = WebBridgeAdapter(MeasurementClient(service))
        // Before any com.android.vending package is installed, the check fails and logs an error
        // that starts with the asserted text.
        assertFalse(check.isPlayStoreVersionSupported())
        assertTrue(service.logger.errorLog.lines[0].startsWith("Failed to retrieve Play Store version for Install Referrer"))

        fun install(version: Int) = shadowOf(context.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.android.vending"; versionCode = version })
        // The check fails at 80837299 and passes at 80837300, so 80837300 is the lowest version
        // accepted.
        install(80837299)
        assertFalse(check.isPlayStoreVersionSupported())
        install(80837300)
        assertTrue(check.isPlayStoreVersionSupported())
    }

    @Test
    fun vibrationChannelAnswersThroughTheEngine() {
        val messenger = DartMessenger()
        val vibrator = context.getSystemService(Vibrator::class.java)
        // The adapter wraps a PlatformAdapter over the Robolectric vibrator and serves as the
        // method handler of the vibration channel.
        MethodChannel(messenger, "vibration").setMethodCallHandler(WebBridgeAdapter(PlatformAdapter(vibrator), 0))
        fun vibrate(duration: Int, pattern: List<Int>, intensities: List<Int>) = call(messenger, "vibration", "vibrate",
            mapOf("duration" to duration, "pattern" to pattern, "repeat" to -1, "intensities" to intensities, "amplitude" to 128))

        assertEquals(true, call(messenger, "vibration", "hasCustomVibrationsSupport").value)
        // With an empty pattern the duration drives a single vibration of 250 ms. With a non-empty
        // pattern, its entries become the long array the vibrator receives.
        assertEquals("success", vibrate(250, emptyList(), emptyList()).kind)
        assertEquals(250L, shadowOf(vibrator).milliseconds)
        assertEquals("success", vibrate(0, listOf(0, 100, 50, 200), emptyList()).kind)
        assertEquals(listOf(0L, 100L, 50L, 200L), shadowOf(vibrator).pattern.toList())
        assertEquals("success", call(messenger, "vibration", "cancel").kind)
        assertTrue(shadowOf(vibrator).isCancelled)
        // hasVibrator is not handled by this channel, so it answers notImplemented.
        assertEquals("notImplemented", call(messenger, "vibration", "hasVibrator").kind)
    }

    @Test
    fun scribeDeferredComponentAndLocalizationRoles() {
        val messenger = DartMessenger()
        val scribe = scribe.ScribeChannel()
        MethodChannel(messenger, "flutter/scribe").setMethodCallHandler(WebBridgeAdapter(scribe, 12))
        // With no plugin attached, the scribe handler sends no reply at all, so kind stays null.
        assertNull(call(messenger, "flutter/scribe", "Scribe.isFeatureAvailable").kind)

        scribe.plugin = io.flutter.plugin.editing.ScribePlugin(context.getSystemService(InputMethodManager::class.java), View(context))
        // Once a ScribePlugin is attached, both availability queries answer false in this
        // environment and startStylusHandwriting succeeds. Unknown Scribe methods answer
        // notImplemented.
        assertEquals(false, call(messenger, "flutter/scribe", "Scribe.isFeatureAvailable").value)
        assertEquals(false, call(messenger, "flutter/scribe", "Scribe.isStylusHandwritingAvailable").value)
        assertEquals("success", call(messenger, "flutter/scribe", "Scribe.startStylusHandwriting").kind)
        assertEquals("notImplemented", call(messenger, "flutter/scribe", "Scribe.other").kind)

        val executor = io.flutter.embedding.engine.dart.DartExecutor()
        // The MeasurementFlag instance is not kept. After it is built, an installDeferredComponent
        // call on the executor's messenger still gets no reply.
        app.flags2.MeasurementFlag(executor)
        assertNull(call(executor.binaryMessenger, "flutter/deferredcomponent", "installDeferredComponent").kind)

        val strings = WebBridgeAdapter(localization.LocalizedStrings(context), 0)
        // The untitled string resolves the same with no locale and with fr_FR, and an unknown name
        // returns null instead of throwing.
        assertEquals("Untitled", strings.getStringResource("untitled", null))
        assertEquals("Untitled", strings.getStringResource("untitled", "fr_FR"))
        assertNull(strings.getStringResource("no_such_string", null))
    }

    @Test
    fun routeLookupTakesTheOverrideOrTheUnionOfTheTargetsViews() {
        val table = routes.RouteTable()
        // Folds the keys into a route set that starts from EmptySets.EMPTY, so each entry gets its
        // own routes.
        fun view(vararg keys: String) = routes.RouteEntry().apply { state.routes = keys.fold(sets.EmptySets.EMPTY) { set, k -> set.plus(k) } }
        val q1 = routes.RouteKey()
        val q2 = routes.RouteKey()
        table.entries[q1] = view("a", "b")
        table.entries[q2] = view("b", "c", "d")
        table.keysById[2] = listOf(q1, q2, routes.RouteKey())
        // Key 1's override is enabled, so its value is returned alone. Key 2's override is not
        // enabled and is passed over, so key 2 falls back to its route keys.
        table.overrides[1] = routes.RouteOverride().apply { enabled = true; value = "limbo" }
        table.overrides[2] = routes.RouteOverride().apply { value = "ignored" }
        val lookup = WebBridgeAdapter(routes.RouteSource { table }, 0)

        assertEquals(listOf("limbo"), lookup.resolveRoute(1).toList())
        // Key 2's first two route keys give a,b and b,c,d, which merge without the repeated b. Its
        // third key has no entry and adds nothing. Key 3 has neither an override nor keys and
        // resolves to an empty list.
        assertEquals(listOf("a", "b", "c", "d"), lookup.resolveRoute(2).toList())
        assertEquals(emptyList<Any>(), lookup.resolveRoute(3).toList())
    }

    @Test
    fun imageCaptureDefaultsFillTheBuilderOrRejectAnotherTarget() {
        // Mode 4 builds CaptureOptions whose defaults fill the capture type, the InitArgs target
        // class and a target name that starts with the class name and a dash.
        val values = (WebBridgeAdapter(4).getMessenger() as options.CaptureOptions).options.values
        assertEquals(options.CaptureType.IMAGE_CAPTURE, values[options.UseCaseOptions.CAPTURE_TYPE])
        assertEquals(camera.image.InitArgs::class.java, values[target.TargetOptions.TARGET_CLASS])
        assertTrue((values[target.TargetOptions.TARGET_NAME] as String).startsWith("camera.image.InitArgs-"))

        val named = config.OptionsBuilder().apply { insert(target.TargetOptions.TARGET_NAME, "mine") }
        // A builder that already has a target name keeps it; the constructor does not overwrite
        // it.
        WebBridgeAdapter(named)
        assertEquals("mine", named.retrieve(target.TargetOptions.TARGET_NAME))

        val other = config.OptionsBuilder().apply { insert(target.TargetOptions.TARGET_CLASS, String::class.java) }
        try {
            // A different target class makes the constructor throw IllegalArgumentException, and
            // the builder is left with its single entry.
            WebBridgeAdapter(other)
            fail("another target class is refused")
        } catch (expected: IllegalArgumentException) {
        }
        assertEquals(1, other.values.size)
    }

    @Test
    fun futureCallbacksCompleteAndRetryAsTheirRulesSay() {
        val completer = concurrent.Completer<Any>()
        val list = mutableListOf("s")
        // Clearing the list after onSuccess still leaves ["s"] in the completer, so the completer
        // does not hold the caller's list itself.
        WebBridgeAdapter(completer, 0).onSuccess(list)
        list.clear()
        assertEquals(listOf("s"), completer.value)
        val timedOut = concurrent.Completer<Any>()
        // A TimeoutException fails the completer, while the RuntimeException below completes it
        // with an empty list.
        WebBridgeAdapter(timedOut, 0).onFailure(java.util.concurrent.TimeoutException())
        assertTrue(timedOut.exception is java.util.concurrent.TimeoutException)
        val failed = concurrent.Completer<Any>()
        WebBridgeAdapter(failed, 0).onFailure(RuntimeException())
        assertEquals(emptyList<Any>(), failed.value)

        // Both the flag map and EventReporter.reported are process-wide, so the finally block
        // clears both.
        val flags = adsclientinternal.ClientSingleton.instance.flags.values
        val generator = signals.SignalGenerator()
        val signals = WebBridgeAdapter(generator, 0)
        try {
            signals.j(RuntimeException("no webview"))
            assertEquals(0, generator.retries)
            // Before these two flags are set, a failure leaves retries at 0. Afterwards, three
            // more failures leave retries at 2 and requestCount at 3, and once initialized is set
            // a later failure leaves requestCount unchanged.
            flags[com.google.android.gms.internal.ads.sa.ub] = true
            flags[com.google.android.gms.internal.ads.sa.vb] = 2
            repeat(3) { signals.j(RuntimeException("no webview")) }
            assertEquals(2, generator.retries)
            assertEquals(3, generator.requestCount.get())
            signals.zzb(null)
            assertTrue(generator.initialized.get())
            signals.j(RuntimeException("late"))
            assertEquals(3, generator.requestCount.get())
            assertEquals(listOf("sgf", "sgf", "sgf", "sgf", "sgs", "sgf"), app.task.EventReporter.reported)
        } finally {
            flags.clear()
            app.task.EventReporter.reported.clear()
        }
    }
}
