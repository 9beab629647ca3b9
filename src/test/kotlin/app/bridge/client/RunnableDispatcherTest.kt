/*
 * Drives RunnableDispatcher under Robolectric; the integer passed with each wrapped object picks
 * what run does with it. The cases cover a serial executor, ad loading, binder callbacks, zoom
 * reset, a delayed task, the measurement background transition, upload initialisation, and window,
 * connection, overlay and LiveData handling. Work posted to the main looper is flushed with
 * shadowOf(...).idle before assertions. The shared FlagSource is cleared after each test, so flag
 * values set in one test never reach the next.
 */
package app.bridge.client

import android.app.Activity
import android.content.ContentValues
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.WindowManager
import app.ads.content.ServiceRef
import app.bridge2.ConnectionCallback
import app.bridge2.MultiRoleHandler
import app.bridge2.OverlayClient
import app.bridge2.OverlayRequest
import app.bridge2.ServiceConnManager
import app.executor.PendingRunnable
import app.executor.SequentialExecutor
import app.executor.WorkerState
import app.measure.AppInfo
import app.measure.BackgroundTransition
import app.measure.EngagementTimeout
import app.measure.EngagementTimer
import app.measure.EngagementTracker
import app.measure.FlagRegistry
import app.measure.MeasurementHost
import app.measure.MeasurementService
import app.measure.ServiceClient
import app.measure.SessionMonitor
import app.measure.TriggerRegistrar
import app.measure.UploadController
import app.measure.UploadScheduler
import app.scheduling.TimeoutHandle
import app.task.ZoomController
import app.task.ZoomReason
import com.google.android.gms.internal.measurement.N2_2
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class RunnableDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Reached by casting a static field. Tests write flag values into it, and reset clears it
     * after every test.
     */
    private val flags = N2_2.a.b as FlagSource

    @After
    fun reset() = flags.values.clear()

    @Test
    fun serialExecutorDrainsInOrderOnceAndRecoversFromErrors() {
        val executor = SequentialExecutor()
        val order = mutableListOf<Int>()
        executor.queue.add(Runnable { order += 1 })
        executor.queue.add(Runnable { throw RuntimeException("logged") })
        executor.queue.add(Runnable { order += 3 })
        // Mode 6 drains the queue in order. The throwing runnable is skipped, later ones still
        // run, the state returns to IDLE and runCount goes up by one for the drain.
        RunnableDispatcher(executor, 6).run()
        assertEquals(listOf(1, 3), order)
        assertEquals(WorkerState.IDLE, executor.state)
        assertEquals(1L, executor.runCount)

        // While the state reads RUNNING, drainQueue leaves the queue untouched, so 4 is never
        // added.
        executor.state = WorkerState.RUNNING
        executor.queue.add(Runnable { order += 4 })
        RunnableDispatcher(executor, 6).drainQueue()
        assertEquals(listOf(1, 3), order)

        executor.state = WorkerState.IDLE
        executor.queue.add(Runnable { throw AssertionError("fatal") })
        // An Error such as AssertionError escapes run, yet the state is still set back to IDLE.
        assertTrue(runCatching { RunnableDispatcher(executor, 6).run() }.exceptionOrNull() is AssertionError)
        assertEquals(WorkerState.IDLE, executor.state)
    }

    @Test
    fun fallbackLoaderReportsFailureCodeOneToTheListener() {
        val adapter = FallbackAdLoaderBuilder()
        // The first load happens before any listener is set, so its failure reaches no one. After
        // setAdListener, the second load reports code 1.
        adapter.build().loadAd(AdRequestInfo())
        shadowOf(Looper.getMainLooper()).idle()
        val codes = mutableListOf<Int>()
        adapter.setAdListener(AdEventListener { codes += it })
        adapter.setCorrelationIdProvider(null)
        adapter.build().loadAd(AdRequestInfo())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), codes)
        // Mode 1 passes code 1 straight to the holder's listener, and that listener appends 10.
        RunnableDispatcher(AdListenerHolder().apply { listener = AdEventListener { codes += it * 10 } }, 1).run()
        assertEquals(listOf(1, 10), codes)
    }

    @Test
    fun callbackProxyWritesTokenAndCodes() {
        val calls = mutableListOf<Int>()
        var written: android.os.IBinder? = null
        val remote = object : Binder() {
            // Every transaction must carry the "cb" interface token. Code 1 also carries the
            // listener's binder.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("cb")
                if (code == 1) written = data.readStrongBinder()
                calls += code
                return true
            }
        }
        val proxy = CallbackProxy(remote, "cb", 0)
        val listener = object : Binder(), CallbackListener { override fun asBinder() = this }
        proxy.setListener(listener)
        proxy.onStart(); proxy.onStop(); proxy.onPause(); proxy.onDestroy()
        // setListener sends code 1, and the four lifecycle calls send codes 2 to 5 in call order.
        assertEquals(listOf(1, 2, 3, 4, 5), calls)
        assertSame(listener, written)
    }

    @Test
    fun zoomResetsOnlyWhenIdleLongEnough() {
        val zoom = ZoomController().apply { state = 2; zoomRatio = 2f; zoomFuture = CompletableFuture<Any>() }
        zoom.settings.autoResetThreshold = 60_000L
        // With a threshold of 60,000 the controller has not been idle long enough, so the ratio
        // stays at 2. At 0 it resets to 1 and records the auto-reset reason.
        RunnableDispatcher(zoom, 4).run()
        assertEquals(2f, zoom.zoomRatio)
        zoom.settings.autoResetThreshold = 0L
        RunnableDispatcher(zoom, 4).run()
        assertEquals(1f, zoom.zoomRatio)
        assertEquals(ZoomReason.SCANNER_AUTO_ZOOM_AUTO_RESET, zoom.reason)

        val handler = Handler(Looper.getMainLooper())
        var ran = false
        val task = PendingRunnable { ran = true }
        handler.postDelayed(task, 1000)
        // Mode 5 cancels the delayed task. Even after the looper advances two seconds, past the
        // task's 1 s delay, it has not run and its pending reference is cleared.
        RunnableDispatcher(TimeoutHandle(task, handler), 5).run()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertFalse(ran)
        assertNull(task.pending.get())
    }

    /**
     * Builds a MeasurementService wired to its own upload scheduler, trigger registrar and service
     * client, as the transition and upload tests need.
     */
    private fun service(): MeasurementService {
        val service = MeasurementService()
        service.context = context
        service.uploadScheduler = UploadScheduler(UploadController(service))
        service.triggerRegistrar = TriggerRegistrar(service)
        service.serviceClient = ServiceClient().apply { host = service; this.service = service }
        return service
    }

    @Test
    fun backgroundingSendsAppInfoAndSchedulesTheBatchUpload() {
        val service = service()
        val timer = EngagementTimer().apply {
            payload = EngagementTracker(MeasurementHost())
            // The timeout is scheduled first so the test can see backgrounding cancel it, which
            // shows as a scheduledDelay of -1.
            session = EngagementTimeout().apply { schedule(10L) }
        }
        val monitor = SessionMonitor(service, timer)
        val transition = BackgroundTransition().apply { lifecycle.monitor = monitor; timestampMillis = 42L }
        service.config.uploadUrl = "https://x/" + context.packageName
        // With the package name in the upload URL and SGTM_UPLOAD on, backgrounding records app
        // info once and schedules the batch upload with a delay of 1000.
        flags.values[FlagRegistry.SGTM_UPLOAD.key] = true
        RunnableDispatcher(transition, 18).run()
        assertTrue(service.prefs.backgrounded.value)
        assertTrue(monitor.inBackground)
        assertEquals(-1L, (timer.session as EngagementTimeout).scheduledDelay)
        assertEquals(1, service.backgrounded.size)
        assertEquals(1000L, service.uploadScheduler.scheduledDelay)

        // A second service with client version 100, an available service and serviceSide set, plus
        // the flag off, records no app info and schedules no upload.
        val old = service()
        old.utils.clientVersion = 100
        old.serviceClient.serviceAvailable = true
        old.config.serviceSide = true
        flags.values[FlagRegistry.SGTM_UPLOAD.key] = false
        RunnableDispatcher(BackgroundTransition().apply { lifecycle.monitor = SessionMonitor(old, null) }, 18).run()
        assertTrue(old.backgrounded.isEmpty())
        assertEquals(-1L, old.uploadScheduler.scheduledDelay)

        // Mode 20 on a ServiceRef reschedules the upload with a delay of 5000.
        RunnableDispatcher(ServiceRef(service), 20).run()
        assertEquals(5000L, service.uploadScheduler.scheduledDelay)
    }

    @Test
    fun uploadControllerInitializesAndDropsStaleTriggerUris() {
        val service = service()
        val controller = UploadController(service).apply { configProvider = app.measure.ConfigProvider() }
        // Sets the maximum age of trigger URIs to 600,000 ms.
        flags.values[FlagRegistry.TRIGGER_URI_MAX_AGE.key] = 600_000L
        // The first run initializes the controller with 5 components, sets a positive first run
        // time and processes once.
        RunnableDispatcher(controller, 19).run()
        assertTrue(controller.initialized.get())
        assertEquals(5, controller.initializedCount)
        assertTrue(controller.uploadState.firstRunTime.get() > 0L)
        assertEquals(1, controller.processed)

        val db = controller.store.database
        val now = System.currentTimeMillis()
        // One row is current, one is 700,000 ms old and one is 700,000 ms ahead. Only the current
        // row survives, so rows outside the window on either side are deleted.
        for (t in listOf(now, now - 700_000L, now + 700_000L)) {
            db.insert("trigger_uris", null, ContentValues().apply { put("timestamp_millis", t) })
        }
        db.insert("raw_events", null, ContentValues().apply { put("elapsed_time", 9L) })
        RunnableDispatcher(controller, 19).run()
        assertTrue(service.logger.verbose.lines.contains("Deleted stale trigger uris. rowsDeleted: 2"))
        assertEquals(listOf("Not all upload components initialized: 10, 5"), controller.logger.error.lines)
        controller.store.database.rawQuery("SELECT timestamp_millis FROM trigger_uris", null).use {
            assertEquals(1, it.count); it.moveToFirst(); assertEquals(now, it.getLong(0))
        }

        // Mode 14 on the store sets the raw_events elapsed_time to 0, here from 9.
        RunnableDispatcher(controller.store, 14).run()
        controller.store.database.rawQuery("SELECT elapsed_time FROM raw_events", null).use { it.moveToFirst(); assertEquals(0L, it.getLong(0)) }
    }

    @Test
    fun hsdpPanelResizeDisconnectAndOverlays() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val panel = View(activity)
        val wm = activity.windowManager
        wm.addView(panel, WindowManager.LayoutParams(10, 10))
        // Mode 22 resizes the panel. Its height is the smaller of a dimension resource and 60% of
        // the screen height, and its width is 640 dp on screens wider than 640 dp, otherwise -1.
        RunnableDispatcher(MultiRoleHandler(0, activity, wm, panel), 22).run()
        val params = panel.layoutParams as WindowManager.LayoutParams
        val metrics = activity.resources.displayMetrics
        assertEquals(minOf(activity.resources.getDimensionPixelSize(2131165332), (0.6f * metrics.heightPixels).toInt()), params.height)
        assertEquals(if (activity.resources.configuration.screenWidthDp > 640) Math.round(640 * metrics.density) else -1, params.width)

        val manager = ServiceConnManager(null).apply { binding = true; service = object : android.os.IInterface { override fun asBinder() = Binder() } }
        // Mode 23 clears the service, counts one disconnect and ends binding.
        RunnableDispatcher(ConnectionCallback(manager), 23).run()
        assertNull(manager.service)
        assertEquals(1, manager.disconnects)
        assertFalse(manager.binding)

        val client = OverlayClient()
        val request = OverlayRequest()
        client.overlays["a"] = request
        // Mode 24 finishes every pending overlay with code 4 and empties the map.
        RunnableDispatcher(client, 24).run()
        assertEquals(4, request.finishedWith)
        assertTrue(client.overlays.isEmpty())

        val liveData = androidx.lifecycle.LiveData().apply { pendingData = "v" }
        // Mode 25 moves pendingData into value and resets pendingData to the NOT_SET marker.
        RunnableDispatcher(liveData, 25).run()
        assertEquals("v", liveData.value)
        assertSame(androidx.lifecycle.LiveData.NOT_SET, liveData.pendingData)
    }
}
