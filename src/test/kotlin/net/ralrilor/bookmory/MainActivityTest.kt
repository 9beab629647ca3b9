/*
 * Starts MainActivity under Robolectric and checks what it wires into the Flutter engine and how
 * it answers Dart. Each test begins as a new process by resetting the injector and Firebase, so
 * Remote Config values and shell arguments from one start do not carry into the next. Helpers
 * start the activity, reach its DartMessenger and invoke a method, capturing the reply as a string
 * tag. Tests then check channel handlers, window flags, volume keys, shared preferences, Impeller
 * shell arguments and the native ad factory, and that destroying the activity removes what
 * starting it added.
 */
package net.ralrilor.bookmory

import io.flutter.FlutterInjector
import io.flutter.plugin.common.MethodChannel
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.notification.ListTileAdFactory
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import io.flutter.embedding.engine.dart.DartMessenger
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The three method channels the activity registers on start and removes on destroy.
     */
    private val timer = "net.ralrilor.bookmory/reading_timer"
    private val shutter = "net.ralrilor.bookmory/volume_shutter"
    private val status = "net.ralrilor.bookmory/status"

    /** The answer Dart gets to a call. */
    private class Reply : MethodChannel.Result {
        /**
         * Starts as "none" so a call that never answers can be told apart from a null success.
         */
        var value: Any? = "none"
        override fun success(result: Any?) { value = "success:$result" }
        override fun error(code: String?, message: String?, details: Any?) { value = "error:$code" }
        override fun notImplemented() { value = "notImplemented" }
    }

    /**
     * Runs before each test and is also called within one to start over between activity starts.
     */
    @Before
    fun newProcess() {
        FlutterInjector.reset()
        FirebaseApp.reset()
    }

    /**
     * Runs the activity through Robolectric's setup, so it is created, started and resumed, with
     * or without a launch intent.
     */
    private fun start(intent: Intent? = null): ActivityController<MainActivity> =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()

    private fun MainActivity.messenger(): DartMessenger = flutterEngine.dartExecutor.binaryMessenger

    /**
     * Returns the Reply at once and callers read it right away, so these calls are expected to
     * answer synchronously.
     */
    private fun DartMessenger.call(channel: String, method: String, args: Any? = null) = Reply().also { invokeMethod(channel, method, args, it) }

    @Test
    fun startConfiguresTheEngineAndDestroyClearsIt() {
        val controller = start()
        val activity = controller.get()
        val engine = activity.flutterEngine
        val messenger = activity.messenger()
        assertTrue(messenger.hasHandler(timer) && messenger.hasHandler(shutter) && messenger.hasHandler(status))
        val ads = engine.plugins.plugins[GoogleMobileAdsPlugin::class.java] as GoogleMobileAdsPlugin
        assertTrue(ads.nativeAdFactories["listTile"] is ListTileAdFactory)
        // The timer bridge's action callback is set while the activity lives and cleared on
        // destroy.
        assertTrue(ReadingTimerBridge.onAction != null)

        controller.pause().stop().destroy()
        assertFalse(messenger.hasHandler(timer) || messenger.hasHandler(shutter) || messenger.hasHandler(status))
        assertFalse(ads.nativeAdFactories.containsKey("listTile"))
        assertNull(ReadingTimerBridge.onAction)
    }

    @Test
    fun keepScreenOnSetsAndClearsTheWindowFlag() {
        val activity = start().get()
        val flags = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        assertEquals("success:null", activity.messenger().call(timer, "keepScreenOn", true).value)
        // The keep-screen-on bit is masked out, so other window flags do not affect the check.
        assertTrue(flags() != 0)
        assertEquals("success:null", activity.messenger().call(timer, "keepScreenOn", false).value)
        assertEquals(0, flags())
        // An unknown method on the timer channel answers notImplemented.
        assertEquals("notImplemented", activity.messenger().call(timer, "rewind").value)
    }

    /**
     * The rule is stored in Remote Config's activated values before start so that start can read
     * it; the shell arguments are read after.
     */
    private fun impellerArgs(ruleText: String?): List<String> {
        ruleText?.let { FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault().getHandler.activatedConfigsCache.put(ConfigContainer(JSONObject().put("impeller_opt_out", it))) }
        start()
        return FlutterInjector.instance().flutterLoader.shellArgs
    }

    @Test
    fun impellerIsTurnedOffOnlyByAMatchingRule() {
        // A rule whose only key is minSdk 21, met by the test SDK, adds --enable-impeller=false.
        assertEquals(listOf("--enable-impeller=false"), impellerArgs("""{"rules":[{"minSdk":21}]}"""))
        // Resets again so the next start reads a fresh config and a fresh flutter loader.
        newProcess()
        // The unknown key colour makes the rule not match, so no argument is added.
        assertEquals(emptyList<String>(), impellerArgs("""{"rules":[{"minSdk":21,"colour":"red"}]}"""))
        newProcess()
        // With no rule text at all, the arguments stay empty.
        assertEquals(emptyList<String>(), impellerArgs(null))
    }

    @Test
    fun volumeKeysAreAShutterOnlyWhileEnabled() {
        val activity = start().get()
        val messenger = activity.messenger()
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)
        // While the shutter is disabled, a volume key is not consumed and falls through to default
        // handling.
        assertFalse(activity.dispatchKeyEvent(down))

        messenger.call(shutter, "enable")
        assertTrue(activity.dispatchKeyEvent(down))
        // Down, a repeat and up are all consumed, yet only one onPressed reaches Dart, so a held
        // key fires once.
        assertTrue(activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, 0L, 1)))
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)))
        assertEquals(listOf("onPressed"), messenger.sentMethodCalls(shutter).map { it.method })

        messenger.call(shutter, "disable")
        // Disabling gives volume keys back to default handling.
        assertFalse(activity.dispatchKeyEvent(down))
    }

    @Test
    fun widgetRouteIsStoredForFlutter() {
        val context = RuntimeEnvironment.getApplication()
        // The widgetRoute extra must be saved as pendingLaunchRoute in the bookmory_widget
        // preferences during start.
        start(Intent(context, MainActivity::class.java).putExtra("widgetRoute", "book:42"))
        assertEquals("book:42", context.getSharedPreferences("bookmory_widget", 0).getString("pendingLaunchRoute", null))
    }

    @Test
    fun listTileFactoryBindsTheNativeAd() {
        val activity = start().get()
        // A native ad with headline, body, call to action and a solid-colour icon; every other
        // getter keeps its default.
        val ad = object : NativeAd() {
            override fun getHeadline() = "Read more"
            override fun getBody() = "A new book"
            override fun getCallToAction() = "Install"
            override fun getIcon() = object : Image() { override fun getDrawable() = ColorDrawable(0xFF336699.toInt()) }
        }
        val factory = (activity.flutterEngine.plugins.plugins[GoogleMobileAdsPlugin::class.java] as GoogleMobileAdsPlugin).nativeAdFactories["listTile"]!!
        // No custom options are passed; the factory must fill each text view from the ad and
        // attach the ad itself to the view.
        val view = factory.createNativeAd(ad, null)
        assertEquals("Read more", (view.headlineView as TextView).text.toString())
        assertEquals("A new book", (view.bodyView as TextView).text.toString())
        assertEquals("Install", (view.callToActionView as TextView).text.toString())
        assertTrue(view.nativeAd === ad)
    }
}
