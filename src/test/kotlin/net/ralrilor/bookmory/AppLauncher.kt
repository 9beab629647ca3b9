package net.ralrilor.bookmory

import N6.p_2
import io.flutter.embedding.engine.dart.DartMessenger
import k4.h_2
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import v5.l_2
import w5.ConfigContainer

/**
 * Starts the app the way the host does, under Robolectric with the Flutter engine stand-in, and plays
 * Dart: sends the method calls given in -Dcalls ("channel method [json arguments]", separated by
 * ";"), prints each reply and every call the app sent to Dart. -DremoteConfig takes Remote Config's
 * activated values as a JSON object. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        System.getProperty("remoteConfig")?.takeIf { it.isNotBlank() }?.let {
            h_2.e().c(l_2::class.java).a().g.c.put(ConfigContainer(JSONObject(it)))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val messenger: DartMessenger = controller.get().flutterEngine.c.f
        println("started ${controller.get().javaClass.name}; shell args ${z3.e_2.w().b.shellArgs}")
        for (line in System.getProperty("calls", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            val parts = line.split(Regex("\\s+"), limit = 3)
            val arguments = parts.getOrNull(2)?.let { JSONTokener(it).nextValue() }?.let { messaging.JsonCodec.INSTANCE.decodeMessage(messaging.JsonCodec.INSTANCE.encodeMessage(it)) }
            messenger.invokeMethod(parts[0], parts[1], arguments, object : p_2 {
                override fun success(result: Any?) = println("$line -> success($result)")
                override fun error(code: String?, message: String?, details: Any?) = println("$line -> error($code, $message, $details)")
                override fun notImplemented() = println("$line -> notImplemented")
            })
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        for (message in messenger.sent) {
            println("app -> Dart on ${message.channel}: ${message.asMethodCall().method}(${message.asMethodCall().arguments})")
        }
        controller.pause().stop().destroy()
    }
}
