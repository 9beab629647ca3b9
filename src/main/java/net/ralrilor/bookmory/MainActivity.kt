/*
 * Hosts the Flutter UI and links it to Android services, ads and widgets. configureFlutterEngine
 * registers a native ad factory and three method channels; the reading_timer channel turns Dart
 * calls into window flag changes or ReadingTimerService intents, and ReadingTimerBridge.onAction
 * sends actions back to Dart over that same channel. dispatchKeyEvent consumes volume keys while
 * the shutter handler is enabled. onCreate may pass a renderer flag before the Flutter loader
 * starts, then handleIntent stores widget routes and handles the done action. cleanUpFlutterEngine
 * releases the handlers and fields that configureFlutterEngine set.
 */
package net.ralrilor.bookmory

import app.adapters.VolumeShutterHandler
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import app.channels.StatusChannel
import io.flutter.plugin.common.MethodChannel
import app.notification.DeviceInfo
import app.notification.ListTileAdFactory
import app.notification.ReminderNotifications
import app.notification.RuleParser
import app.widget.WidgetSharedStore
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import io.flutter.plugins.GeneratedPluginRegistrant
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import io.flutter.FlutterInjector
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager

class MainActivity : FlutterActivity() {

    /**
     * These fields stay null until configureFlutterEngine runs and are reset by
     * cleanUpFlutterEngine, so every reader checks for null first.
     */
    var readingTimerChannel: MethodChannel? = null
    var volumeShutter: VolumeShutterHandler? = null
    var statusChannel: StatusChannel? = null

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * 독서 타이머 인자 Map 을 Bundle 로 변환한다. 없는 값은 기본값으로 채운다.
         */
        @JvmStatic
        fun buildTimerArgs(map: Map<*, *>?): Bundle = Bundle().apply {
            // A null map yields an empty Bundle with no defaults at all; a map gets every numeric
            // key filled, e.g. {"elapsedTimeInMs": 1500} gives 1500L, isPlaying true, both
            // countdowns 0 and the default theme colour.
            map?.let { m ->
                (m["bookTitle"] as? String)?.let { putString("bookTitle", it) }
                (m["bookCoverPath"] as? String)?.let { putString("bookCoverPath", it) }
                // The Number cast accepts either Int or Long from the codec, so Int 1500 becomes
                // 1500L, while a String "1500" fails the cast and becomes 0L.
                putLong("elapsedTimeInMs", (m["elapsedTimeInMs"] as? Number)?.toLong() ?: 0L)
                // A missing or non-Boolean isPlaying counts as playing.
                putBoolean("isPlaying", m["isPlaying"] as? Boolean ?: true)
                putLong("countdownInMs", (m["countdownInMs"] as? Number)?.toLong() ?: 0L)
                putLong("countdownRemainInMs", (m["countdownRemainInMs"] as? Number)?.toLong() ?: 0L)
                putInt("themePrimary", (m["themePrimary"] as? Number)?.toInt() ?: ReadingTimerService.DEFAULT_THEME_PRIMARY)
                // 알림 라벨 문자열을 전달한다.
                (m["labelReading"] as? String)?.let { putString("labelReading", it) }
                (m["labelPaused"] as? String)?.let { putString("labelPaused", it) }
                (m["labelPause"] as? String)?.let { putString("labelPause", it) }
                (m["labelResume"] as? String)?.let { putString("labelResume", it) }
                (m["labelDone"] as? String)?.let { putString("labelDone", it) }
            }
        }
    }

    // 엔진 정리 시 광고 팩토리와 채널 핸들러를 해제한다.
    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        (flutterEngine.plugins.plugins[GoogleMobileAdsPlugin::class.java] as GoogleMobileAdsPlugin?)?.nativeAdFactories?.remove("listTile")
        // Each handler is detached before its field is nulled, since the null field can no longer
        // reach the channel.
        readingTimerChannel?.setMethodCallHandler(null)
        readingTimerChannel = null
        volumeShutter?.channel?.setMethodCallHandler(null)
        volumeShutter = null
        statusChannel?.channel?.setMethodCallHandler(null)
        statusChannel = null
        // With onAction cleared, handleIntent's done step and any other bridge caller invoke
        // nothing once the engine is gone.
        ReadingTimerBridge.onAction = null
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Registration must come first because the ads lookup below reads this registry and throws
        // if the plugin is absent.
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        // 타이머 알림 채널을 미리 만들어 둔다.
        ReminderNotifications.createChannel(this)

        val factory = ListTileAdFactory(this)

        // 광고 플러그인에 listTile 네이티브 광고 팩토리를 등록한다.
        val adsPlugin = flutterEngine.plugins.plugins[GoogleMobileAdsPlugin::class.java] as GoogleMobileAdsPlugin?
            ?: throw IllegalStateException(
                "Could not find a ${GoogleMobileAdsPlugin::class.java.simpleName} instance. The plugin may have not been registered."
            )
        val factories = adsPlugin.nativeAdFactories
        // An existing listTile factory is kept and only logged; the newly built one is then
        // dropped.
        if (factories.containsKey("listTile")) {
            Log.e(
                GoogleMobileAdsPlugin::class.java.simpleName,
                "A NativeAdFactory with the following factoryId already exists: listTile"
            )
        } else {
            factories["listTile"] = factory
        }

        // 독서 타이머 MethodChannel 등록
        readingTimerChannel =
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "net.ralrilor.bookmory/reading_timer").apply {
                setMethodCallHandler { call, result ->
                    when (call.method) {
                        "keepScreenOn" -> {
                            // Window flags are changed on the UI thread, and the reply waits until
                            // the flag is set; missing or non-Boolean arguments mean keep the
                            // screen on.
                            runOnUiThread {
                                val enabled = call.arguments as? Boolean ?: true
                                if (enabled) {
                                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                                } else {
                                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                                }
                                result.success(null)
                            }
                        }
                        "startTimerService" -> {
                            // Non-map arguments are answered with success, so Dart gets the same
                            // reply whether or not a service was started.
                            val timerMap = call.arguments as? Map<*, *> ?: run {
                                result.success(null)
                                return@setMethodCallHandler
                            }
                            val args = buildTimerArgs(timerMap)
                            runOnUiThread {
                                startForegroundService(Intent(this@MainActivity, ReadingTimerService::class.java).apply {
                                    action = ReadingTimerService.ACTION_START
                                    putExtras(args)
                                })
                                result.success(null)
                            }
                        }
                        "updateTimerService" -> {
                            // Same path as start, differing only in the ACTION_UPDATE action,
                            // including the silent success on non-map arguments.
                            val args = (call.arguments as? Map<*, *>)?.let { buildTimerArgs(it) } ?: run {
                                result.success(null)
                                return@setMethodCallHandler
                            }
                            runOnUiThread {
                                startForegroundService(Intent(this@MainActivity, ReadingTimerService::class.java).apply {
                                    action = ReadingTimerService.ACTION_UPDATE
                                    putExtras(args)
                                })
                                result.success(null)
                            }
                        }
                        "stopTimerService" -> {
                            runOnUiThread {
                                stopTimerService()
                                result.success(null)
                            }
                        }
                        else -> result.notImplemented()
                    }
                }
            }

        val messenger = flutterEngine.dartExecutor.binaryMessenger

        // The handler answers every Dart call with success and does nothing else; the channel
        // mainly carries onPressed from dispatchKeyEvent to Dart.
        volumeShutter = VolumeShutterHandler().apply {
            channel = MethodChannel(
                messenger,
                "net.ralrilor.bookmory/volume_shutter"
            ).also { ch -> ch.setMethodCallHandler { _, result -> result.success(null) } }
        }

        statusChannel = StatusChannel(messenger)

        // 타이머 알림 동작을 reading_timer 채널로 넘긴다.
        ReadingTimerBridge.onAction = { action ->
            readingTimerChannel?.invokeMethod(action, null, null)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val vs = volumeShutter
        if (vs != null && vs.enabled) {
            val isVolumeKey = event.keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                    event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
            if (isVolumeKey) {
                // Only the first ACTION_DOWN sends onPressed, so holding the key sends one event;
                // returning true for up and down alike stops the system volume from changing.
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    vs.channel.invokeMethod("onPressed", null, null)
                }
                return true
            }
        }
        // Other keys, or any key while the shutter is null or disabled, follow normal dispatch.
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Remote Config 규칙에 맞는 기기에서는 Impeller 를 끄고 Skia 로 그린다.
        // FlutterLoader 가 초기화되기 전에만 엔진 플래그를 넘길 수 있다.
        val loader = FlutterInjector.instance().flutterLoader
        // Once the loader is initialized, engine flags can no longer be changed, so the whole
        // Remote Config step is skipped.
        if (!loader.initialized) {
            var matched: JSONObject? = null
            try {
                val handler = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault().getHandler
                val activated = handler.activatedConfigsCache
                // The activated value wins and listeners are notified with the activated
                // container; otherwise the default value is used, and if neither exists the miss
                // is logged and an empty string goes to the rule parser.
                var impellerFlag = ConfigGetParameterHandler.getStringFromCache(activated, "impeller_opt_out")
                if (impellerFlag != null) {
                    handler.callListeners("impeller_opt_out", activated.getBlocking())
                } else {
                    impellerFlag = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, "impeller_opt_out")
                    if (impellerFlag == null) {
                        ConfigGetParameterHandler.logParameterValueDoesNotExist("impeller_opt_out", "String")
                        impellerFlag = ""
                    }
                }
                val sdkInt = Build.VERSION.SDK_INT
                // SOC_MODEL exists only from API 31, so older devices pass a null SoC in
                // DeviceInfo.
                val soc = if (sdkInt >= Build.VERSION_CODES.S) Build.SOC_MODEL else null
                matched = RuleParser.findMatchingRule(impellerFlag, DeviceInfo(soc, sdkInt)) { message: String ->
                    Log.d("ImpellerOptOut", message)
                }
            } catch (e: Exception) {
                // Any failure leaves matched null, so the engine starts with its usual renderer.
                Log.w("ImpellerOptOut", "규칙을 읽지 못해 Impeller 를 유지한다", e)
            }
            if (matched != null) {
                val appCtx = applicationContext
                // Initialization with the flag must finish before super.onCreate builds the
                // engine, or the flag is not applied.
                loader.startInitialization(appCtx)
                loader.ensureInitializationComplete(appCtx, arrayOf("--enable-impeller=false"))
                Log.i("ImpellerOptOut", "규칙에 맞아 Skia 로 그린다: $matched")
            }
        }
        super.onCreate(savedInstanceState)

        // 최근 앱 목록에서 다시 연 경우에는 이전 인텐트를 다시 처리하지 않는다.
        val launchedFromHistory = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        // A history launch without saved state returns early, and any recreation with saved state
        // also skips handleIntent, so an old intent is not handled twice.
        if (launchedFromHistory && savedInstanceState == null) return
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A running activity receives later intents here, and they are handled whatever their
        // flags.
        handleIntent(intent)
    }

    /** 위젯 라우트와 완료 동작 인텐트를 처리한다. */
    fun handleIntent(intent: Intent) {
        // 위젯에서 요청한 라우트를 저장해 두면 Flutter 쪽에서 읽어 간다.
        val widgetRoute = intent.getStringExtra("widgetRoute")
        // The route write uses apply, so it is stored asynchronously.
        if (widgetRoute != null) {
            WidgetSharedStore.getWidgetPrefs(this)
                .edit()
                .putString("pendingLaunchRoute", widgetRoute)
                .apply()
        }

        if (intent.action == "net.ralrilor.bookmory.ACTION_DONE") {
            // 완료 동작을 현재 타이머 스냅샷과 함께 대기열에 저장한다.
            val ws = WidgetSharedStore.loadTimerState(this)
            // The snapshot is computed before clearTimerState erases the state; when no state
            // exists, the clear, stop and notify steps still run.
            if (ws != null) {
                val now = System.currentTimeMillis()
                val snap = WidgetSharedStore.computeTimerSnapshot(ws, now)
                WidgetSharedStore.savePendingTimerAction(
                    this, "done", now, snap.elapsedMs, snap.countdownRemainMs
                )
            }
            ReadingTimerService.clearTimerState(this)
            stopTimerService()
            // Flutter 에 완료를 알린다.
            ReadingTimerBridge.onAction?.invoke("done")
        }
    }

    /**
     * The notification is cancelled directly, so it disappears even when the stop intent below
     * cannot start the service and its IllegalStateException is swallowed.
     */
    fun stopTimerService() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(ReadingTimerService.NOTIFICATION_ID)

        val intent = Intent(this, ReadingTimerService::class.java)
        intent.action = "net.ralrilor.bookmory.STOP_TIMER"
        try {
            startService(intent)
        } catch (e: IllegalStateException) {
            // 백그라운드 제한으로 서비스를 시작할 수 없으면 무시한다.
        }
    }
}
