package net.ralrilor.bookmory

import io.flutter.FlutterInjector
import io.flutter.plugin.common.IncomingCallResult
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.widget.WidgetSharedStore
import com.dexterous.flutterlocalnotifications.ScheduledNotificationReceiver
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadingTimerServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = WidgetSharedStore.getWidgetPrefs(context)
    private val manager get() = context.getSystemService(NotificationManager::class.java)
    private lateinit var activity: MainActivity
    private lateinit var launched: org.robolectric.android.controller.ActivityController<MainActivity>

    @Before
    fun startApp() {
        FlutterInjector.reset()
        launched = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = launched.get()
    }

    private fun dart(method: String, args: Any?) =
        activity.flutterEngine.dartExecutor.binaryMessenger.invokeMethod("net.ralrilor.bookmory/reading_timer", method, args, IncomingCallResult { })

    private fun dartHeard() = activity.flutterEngine.dartExecutor.binaryMessenger.sentMethodCalls("net.ralrilor.bookmory/reading_timer").map { it.method }

    /** Runs the service intent the app (or a tap) started last. */
    private fun runStartedService(controller: ServiceController<ReadingTimerService>? = null): ServiceController<ReadingTimerService> {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        return (controller ?: Robolectric.buildService(ReadingTimerService::class.java).create()).withIntent(intent).startCommand(0, 1)
    }

    private fun shown(): View {
        val n: Notification = shadowOf(manager).getNotification(ReadingTimerService.NOTIFICATION_ID)
        return n.bigContentView.apply(context, FrameLayout(context))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun tap(view: View, id: Int) {
        view.findViewById<View>(id)!!.performClick()
    }

    private fun timerState(): JSONObject? = prefs.getString("widgetTimerState", null)?.let { JSONObject(it) }

    @Test
    fun startShowsThePlayingNotificationAndUpdateThePausedOne() {
        dart("startTimerService", mapOf("bookTitle" to "Dune", "elapsedTimeInMs" to 90_000, "countdownInMs" to 600_000,
            "countdownRemainInMs" to 150_000, "labelReading" to "Reading", "labelPause" to "Hold"))
        val controller = runStartedService()
        var view = shown()
        assertEquals("Dune", view.text(R.id.notif_title))
        assertEquals("Reading", view.text(R.id.notif_label))
        assertEquals("Hold", view.text(R.id.notif_pause_btn))
        val base = view.findViewById<Chronometer>(R.id.notif_chronometer)!!.base
        assertTrue(android.os.SystemClock.elapsedRealtime() - base in 90_000L..91_000L)
        assertEquals(75, view.findViewById<ProgressBar>(R.id.notif_progress)!!.progress)
        assertEquals("⏱ 02:30", view.text(R.id.notif_progress_text))

        dart("updateTimerService", mapOf("bookTitle" to "Dune", "elapsedTimeInMs" to 125_000, "isPlaying" to false))
        runStartedService(controller)
        view = shown()
        assertEquals("02:05", view.text(R.id.notif_elapsed))
        assertNotNull(view.findViewById<View>(R.id.notif_resume_btn)!!)

        val bare = Robolectric.buildService(ReadingTimerService::class.java).create()
            .withIntent(Intent(context, ReadingTimerService::class.java).setAction(ReadingTimerService.ACTION_START)).startCommand(0, 1)
        assertTrue(shadowOf(bare.get()).isStoppedBySelf)
    }

    @Test
    fun coverIsLoadedOffTheMainThreadAndPostedAgain() {
        val file = File.createTempFile("cover", ".png").apply { deleteOnExit() }
        file.outputStream().use { Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        dart("startTimerService", mapOf("bookTitle" to "Dune", "bookCoverPath" to file.path))
        runStartedService()
        assertEquals(View.GONE, shown().findViewById<View>(R.id.notif_cover)!!.visibility)
        val deadline = System.currentTimeMillis() + 5_000
        while (shown().findViewById<ImageView>(R.id.notif_cover)!!.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, shown().findViewById<View>(R.id.notif_cover)!!.visibility)

        dart("startTimerService", mapOf("bookTitle" to "Gone", "bookCoverPath" to File(file.parent, "missing.png").path))
        runStartedService()
        Thread.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, shown().findViewById<View>(R.id.notif_cover)!!.visibility)
    }

    @Test
    fun pauseAndResumeButtonsRewriteTheStateAndTellDart() {
        val now = System.currentTimeMillis()
        prefs.edit().putString("widgetTimerState", JSONObject().put("book_key", "b1").put("start_time_in_ms", now - 60_000)
            .put("elapsed_time_in_ms", 0).put("is_playing", true).toString()).apply()
        val reminder = Intent(context, ScheduledNotificationReceiver::class.java)
        PendingIntent.getBroadcast(context, 99, reminder, PendingIntent.FLAG_IMMUTABLE)
        context.getSharedPreferences("scheduled_notifications", 0).edit()
            .putString("scheduled_notifications", JSONArray().put(JSONObject().put("id", 99)).put(JSONObject().put("id", 7)).toString()).apply()
        dart("startTimerService", mapOf("bookTitle" to "Dune", "elapsedTimeInMs" to 60_000))
        val controller = runStartedService()

        tap(shown(), R.id.notif_pause_btn)
        runStartedService(controller)
        val paused = timerState()!!
        assertEquals(0L, paused.getLong("start_time_in_ms"))
        assertTrue(paused.getLong("elapsed_time_in_ms") >= 60_000)
        assertEquals("pause", prefs.getString("pendingTimerAction", null))
        assertNull(PendingIntent.getBroadcast(context, 99, reminder, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
        assertEquals("""[{"id":7}]""", context.getSharedPreferences("scheduled_notifications", 0).getString("scheduled_notifications", null))
        assertNotNull(shown().findViewById<View>(R.id.notif_resume_btn)!!)

        tap(shown(), R.id.notif_resume_btn)
        runStartedService(controller)
        assertTrue(timerState()!!.getLong("start_time_in_ms") > 0)
        assertEquals("resume", prefs.getString("pendingTimerAction", null))
        assertEquals(listOf("pause", "resume"), dartHeard())

        prefs.edit().remove("widgetTimerState").apply()
        tap(shown(), R.id.notif_pause_btn)
        runStartedService(controller)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertEquals(listOf("pause", "resume", "pause"), dartHeard())
    }

    @Test
    fun doneFinishesTheTimerFromTheNotificationAndTheReceiver() {
        prefs.edit().putString("widgetTimerState", JSONObject().put("book_key", "b1")
            .put("start_time_in_ms", System.currentTimeMillis() - 30_000).put("elapsed_time_in_ms", 0).toString()).apply()
        dart("startTimerService", mapOf("bookTitle" to "Dune"))
        runStartedService()
        tap(shown(), R.id.notif_done_btn)
        val done = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("net.ralrilor.bookmory.ACTION_DONE", done.action)
        launched.newIntent(done)
        assertEquals("done", prefs.getString("pendingTimerAction", null))
        assertTrue(prefs.getLong("pendingTimerElapsedTimeInMs", 0) >= 30_000)
        assertNull(timerState())
        assertNull(shadowOf(manager).getNotification(ReadingTimerService.NOTIFICATION_ID))
        assertEquals(ReadingTimerService.ACTION_STOP, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
        assertEquals(listOf("done"), dartHeard())

        ReadingTimerReceiver().onReceive(context, Intent(ReadingTimerReceiver.ACTION_PAUSE))
        assertEquals(ReadingTimerService.ACTION_PAUSE_NATIVE, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
        ReadingTimerReceiver().onReceive(context, Intent(ReadingTimerReceiver.ACTION_DONE))
        assertEquals(ReadingTimerService.ACTION_STOP, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
        assertEquals(listOf("done", "done"), dartHeard())
    }

    @Test
    fun stopTimerServiceRemovesTheNotification() {
        dart("startTimerService", mapOf("bookTitle" to "Dune"))
        val controller = runStartedService()
        dart("stopTimerService", null)
        assertNull(shadowOf(manager).getNotification(ReadingTimerService.NOTIFICATION_ID))
        runStartedService(controller)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun widgetStartBeginsATimerForAKnownBookOnly() {
        prefs.edit().putString("widgetSnapshot", JSONObject().put("books", JSONArray().put(
            JSONObject().put("key", "b1").put("title", "Dune"))).toString()).apply()
        val controller = Robolectric.buildService(ReadingTimerService::class.java).create()
        controller.withIntent(Intent(context, ReadingTimerService::class.java).setAction(ReadingTimerService.ACTION_WIDGET_START).putExtra("bookKey", "b1")).startCommand(0, 1)
        assertEquals("Dune", shown().text(R.id.notif_title))
        assertEquals("b1", timerState()!!.getString("book_key"))
        assertTrue(timerState()!!.getBoolean("is_playing"))

        controller.withIntent(Intent(context, ReadingTimerService::class.java).setAction(ReadingTimerService.ACTION_WIDGET_START).putExtra("bookKey", "zz")).startCommand(0, 2)
        assertEquals("Dune", shown().text(R.id.notif_title))
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
    }
}
