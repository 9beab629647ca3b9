package net.ralrilor.bookmory

import io.flutter.FlutterInjector
import io.flutter.plugin.common.MethodChannel
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import io.flutter.embedding.engine.dart.DartMessenger
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer

/**
 * Starts the app the way the host does, under Robolectric with the Flutter engine stand-in, and plays
 * Dart: sends the method calls given in -Dcalls ("channel method [json arguments]", separated by
 * ";"), prints each reply and every call the app sent to Dart. After each call it starts the
 * services the app asked for, as Android would, and prints each notification posted (id, channel, the
 * texts its views show) or removed. -DremoteConfig takes Remote Config's activated values as a JSON
 * object. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        System.getProperty("remoteConfig")?.takeIf { it.isNotBlank() }?.let {
            FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault().getHandler.activatedConfigsCache.put(ConfigContainer(JSONObject(it)))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val messenger: DartMessenger = controller.get().flutterEngine.dartExecutor.binaryMessenger
        println("started ${controller.get().javaClass.name}; shell args ${FlutterInjector.instance().flutterLoader.shellArgs}")
        var shown = mapOf<Int, Notification>()
        for (line in System.getProperty("calls", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            val parts = line.split(Regex("\\s+"), limit = 3)
            val arguments = parts.getOrNull(2)?.let { JSONTokener(it).nextValue() }?.let { messaging.JsonCodec.INSTANCE.decodeMessage(messaging.JsonCodec.INSTANCE.encodeMessage(it)) }
            messenger.invokeMethod(parts[0], parts[1], arguments, object : MethodChannel.Result {
                override fun success(result: Any?) = println("$line -> success($result)")
                override fun error(code: String?, message: String?, details: Any?) = println("$line -> error($code, $message, $details)")
                override fun notImplemented() = println("$line -> notImplemented")
            })
            shadowOf(android.os.Looper.getMainLooper()).idle()
            startRequestedServices()
            shown = printNotifications(shown)
        }
        for (message in messenger.sent) {
            println("app -> Dart on ${message.channel}: ${message.asMethodCall().method}(${message.asMethodCall().arguments})")
        }
        controller.pause().stop().destroy()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val services = mutableMapOf<Class<out Service>, ServiceController<out Service>>()
    private var startId = 0

    /** Runs each intent the app started, in a created service that lives until it stops itself. */
    private fun startRequestedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val cls = Class.forName(intent.component?.className ?: continue).asSubclass(Service::class.java)
            val service = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }
            service.withIntent(intent).startCommand(0, ++startId)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (shadowOf(service.get()).isStoppedBySelf) services.remove(cls)?.destroy()
        }
    }

    private fun printNotifications(before: Map<Int, Notification>): Map<Int, Notification> {
        val now = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.associate { it.id to it.notification }
        for ((id, n) in now.filter { before[it.key] !== it.value }) {
            val view = (n.bigContentView ?: n.contentView)?.apply(app, FrameLayout(app))
            println("notification $id posted on ${n.channelId}: ${view?.let(::texts).orEmpty().joinToString(" | ")}")
        }
        (before.keys - now.keys).forEach { println("notification $it removed") }
        return now
    }

    /** The texts of the visible TextViews (Chronometers and Buttons among them), by view id. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.id != View.NO_ID -> listOf("${app.resources.getResourceEntryName(view.id)}=${view.text}")
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
