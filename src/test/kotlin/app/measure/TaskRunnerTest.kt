/*
 * Exercises TaskRunner, whose constructor overloads each set up a different task: fetching
 * conditional properties from a remote measurement service, running a callable after loading an ML
 * model, starting foreground work, updating consent info, listing storage objects, merging storage
 * metadata, and shutting down channel streams. Each test builds the collaborators the task reads,
 * calls run() directly, then inspects the results, callbacks or completion sources left behind.
 */
package app.measure

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import appcore.AppInstance
import channel.ChannelCore
import channel.ChannelManager
import channel.StreamEntry
import channelapi.TerminationEvent
import com.google.android.gms.internal.ads.QP
import com.google.android.gms.internal.consent_sdk.P_2
import com.google.android.gms.internal.consent_sdk.b_2
import com.google.android.gms.internal.consent_sdk.g_2
import com.google.android.gms.internal.consent_sdk.m0_2
import com.google.android.gms.internal.consent_sdk.n_2
import com.google.android.gms.internal.consent_sdk.o_2
import com.google.android.gms.internal.consent_sdk.y_2
import com.google.android.gms.internal.firebase_auth_api.StreamTracker
import com.google.android.gms.internal.measurement.BundleReceiver
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ListResult
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import consent.RequestParameters
import consent.UpdateFailureListener
import consent.UpdateSuccessListener
import consentparse.ResponseParser
import futures.SettableResult
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicReference
import mlcommon.TaskException
import mlmodel.ModelResource
import org.json.JSONObject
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
import processing.Processor
import storagenet.StorageServer
import work.ForegroundDetails
import work.WorkState
import workupdate.ForegroundUpdater

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    /**
     * Either throws RemoteException or returns one bundle whose name joins origin and prefix; the
     * per-app call throws AssertionError, so any use of it fails the test.
     */
    private class Remote(val fail: Boolean) : RemoteMeasurementService {
        override fun getConditionalProperties(origin: String?, prefix: String?, appInfo: AppInfo?): List<Any?> {
            if (fail) throw RemoteException("down")
            return listOf(Bundle().apply { putString("name", "$origin/$prefix") })
        }
        override fun getConditionalPropertiesForApp(appId: String?, origin: String?, prefix: String?) = throw AssertionError("dead branch")
    }

    private fun client(remote: RemoteMeasurementService?) = ServiceClient().apply { this.remote = remote; host = MeasurementHost() }

    @Test
    fun conditionalPropertiesAnswerWithAnEmptyListWhenDisconnectedOrFailing() {
        val ok = client(Remote(false))
        val ref = AtomicReference<Any?>()
        TaskRunner(ok, ref, "app", "pre", AppInfo()).run()
        assertEquals(1, ok.completedCalls)
        assertEquals("app/pre", ((ref.get() as List<*>)[0] as Bundle).getString("name"))
        // A missing remote and a throwing one end the same way: the reference gets an empty list,
        // no call is counted and exactly one error line is logged.
        for (c in listOf(client(null), client(Remote(true)))) {
            TaskRunner(c, ref, "app", "pre", AppInfo()).run()
            assertEquals(emptyList<Any>(), ref.get())
            assertEquals(0, c.completedCalls)
            assertTrue(((c.host as MeasurementHost).logger.error.lines.single()).startsWith("(legacy) Failed to get conditional properties"))
        }

        // kind 2 always sends one answer, built from the remote result or empty
        for ((c, size) in listOf(client(Remote(false)) to 1, client(null) to 0, client(Remote(true)) to 0)) {
            val receiver = BundleReceiver()
            // This overload answers through a BundleReceiver; exactly one answer arrives each
            // time, whose list under key r holds one bundle on success and none otherwise.
            TaskRunner(c, "app", "pre", AppInfo(), receiver).run()
            assertEquals(size, receiver.received.single().getParcelableArrayList<Bundle>("r")!!.size)
        }
    }

    /**
     * Runs one ML task with a fresh token source, cancelled beforehand when asked, and returns the
     * completion source with the tokens.
     */
    private fun mlTask(loader: ModelResource.Loader, call: Callable<Any?>, cancelled: Boolean = false): Pair<TaskCompletionSource<Any?>, CancellationTokenSource> {
        val tokens = CancellationTokenSource()
        if (cancelled) tokens.cancel()
        val source = TaskCompletionSource<Any?>()
        TaskRunner(source, ModelResource(loader), tokens.token, tokens, call, 4, false).run()
        return source to tokens
    }

    @Test
    fun mlTaskLoadsOnceThenCompletesUnlessCancelled() {
        var loads = 0
        val resource = ModelResource { loads++; "model" }
        val tokens = CancellationTokenSource()
        val source = TaskCompletionSource<Any?>()
        TaskRunner(source, resource, tokens.token, tokens, Callable { "done" }, 4, false).run()
        // A second task on the same ModelResource does not load again: the counter stays at 1 and
        // the model stays cached.
        TaskRunner(TaskCompletionSource<Any?>(), resource, tokens.token, tokens, Callable { "again" }, 4, false).run()
        assertEquals("done", source.task.result)
        assertEquals(1, loads)
        assertEquals("model", resource.model)

        val (failed, _) = mlTask({ throw IllegalStateException("load") }, { "x" })
        // A loader failure is wrapped in TaskException with the original as cause, while an
        // exception from the callable comes through unwrapped.
        assertTrue(failed.task.exception is TaskException)
        assertEquals("load", failed.task.exception!!.cause!!.message)
        val (checked, _) = mlTask({ null }, { throw java.io.IOException("io") })
        assertTrue(checked.task.exception is java.io.IOException)
        // With the token already cancelled, the task is left incomplete, holding neither result
        // nor failure, though this loader would throw.
        val (never, _) = mlTask({ throw AssertionError("not loaded") }, { "x" }, cancelled = true)
        assertFalse(never.task.isComplete)
    }

    @Test
    fun foregroundStartNeedsAnUnfinishedWorkState() {
        val context = RuntimeEnvironment.getApplication()
        val processor = Processor()
        val updater = ForegroundUpdater().apply { this.processor = processor }
        val id = UUID.randomUUID()
        val details = ForegroundDetails(3)
        fun run(): SettableResult = SettableResult().also { TaskRunner(updater, it, id, details, context, 5, false).run() }

        val missing = run()
        // With no state recorded for the id the task fails with IllegalStateException, and a
        // finished state such as SUCCEEDED fails the same way.
        assertTrue(missing.exception is IllegalStateException)
        updater.workStates.states[id.toString()] = WorkState.SUCCEEDED
        assertTrue(run().exception is IllegalStateException)

        updater.workStates.states[id.toString()] = WorkState.RUNNING
        // A RUNNING state lets it complete: the processor maps the id to these details and a
        // service is started carrying the id as work_spec_id.
        val ok = run()
        assertTrue(ok.done && ok.exception == null)
        assertSame(details, processor.foreground[id.toString()])
        assertEquals(id.toString(), shadowOf(context).nextStartedService.getStringExtra("work_spec_id"))

        processor.foreground.clear()
        val cancelled = SettableResult().apply { cancel() }
        // A result cancelled before run leaves the processor untouched.
        TaskRunner(updater, cancelled, id, details, context, 5, false).run()
        assertTrue(processor.foreground.isEmpty())
    }

    @Test
    fun consentUpdateStoresStatusThenReportsSuccessOrFailure() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("consent", Context.MODE_PRIVATE)
        val events = y_2(app, null, null, false)
        val manager = b_2().apply {
            c = Handler(Looper.getMainLooper()); b = app; G0 = events; X_3 = n_2(); Y = ResponseParser()
            // P_2 here runs each submitted runnable inline, so the request happens inside
            // update().
            e = g_2(prefs); f = o_2(); Z = P_2 { it.run() }
        }
        val outcomes = mutableListOf<Any?>()
        val success = UpdateSuccessListener { outcomes.add("ok") }
        val failure = UpdateFailureListener { outcomes.add(it) }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        fun update() = TaskRunner(failure, manager, activity, RequestParameters(), success, 6, false).run()

        manager.server = java.util.function.Function { QP("""{"consent_status":3,"privacy_options_requirement_status":"REQUIRED","form":true}""") }
        // A valid response stores the status and requirement string in the consent prefs, and
        // success is seen without idling the looper.
        update()
        assertEquals(listOf<Any?>("ok"), outcomes)
        assertEquals(3, prefs.getInt("consent_status", 0))
        assertEquals("REQUIRED", prefs.getString("privacy_options_requirement_status", null))
        assertTrue((manager.f as o_2).c.get() != null)

        manager.server = java.util.function.Function { QP("not json") }
        // Unparsable JSON fails with code 1; failures reach the listener through the main looper,
        // so it is idled before the outcome is read.
        update()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ((outcomes[1]) as m0_2).code)
        manager.Y = null
        // With Y set to null the update fails with a message beginning with the caught-exception
        // text.
        update()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((outcomes[2] as m0_2).message!!.startsWith("Caught exception when trying to request consent info update"))
        assertEquals(3, events.f.get().size)
    }

    private fun reference(path: String) = StorageReference(Uri.parse("gs://shelf/$path"), FirebaseStorage(AppInstance(RuntimeEnvironment.getApplication())))

    @Test
    fun listTaskPagesThroughTheServersObjects() {
        // Four objects under covers/, one a level deeper under 2024/, so covers/ lists three items
        // and one prefix.
        for (name in listOf("dune", "emma", "solaris", "2024/a")) StorageServer.put("gs://shelf/covers/$name.jpg", JSONObject())
        fun list(pageToken: String?) = TaskCompletionSource<Any?>().also { TaskRunner(reference("covers"), 2, pageToken, it).run() }.task.result as ListResult

        val first = list(null)
        // With pages capped at 2, dune and emma fill the first page, and the nested folder appears
        // alongside them as the prefix covers/2024/.
        assertEquals(listOf("covers/dune.jpg", "covers/emma.jpg"), first.items)
        assertEquals(listOf("covers/2024/"), first.prefixes)
        val second = list(first.pageToken)
        assertEquals(listOf("covers/solaris.jpg"), second.items)
        assertEquals(listOf<String>(), second.prefixes)
        // solaris is the last item, so the second page carries no further token.
        assertNull(second.pageToken)
    }

    @Test
    fun updateMetadataTaskMergesCustomMetadataOrFailsWith404() {
        StorageServer.put("gs://shelf/covers/dune.jpg", JSONObject("""{"name":"covers/dune.jpg","contentType":"image/png"}"""))
        fun update(path: String, json: String) = TaskCompletionSource<Any?>().also { TaskRunner(reference(path), it, StorageMetadata(JSONObject(json))).run() }.task

        update("covers/dune.jpg", """{"customMetadata":{"rating":"5"}}""")
        // Merging keeps name, replaces contentType, adds shelf, and a null value removes the
        // rating key set by the first update.
        val merged = (update("covers/dune.jpg", """{"contentType":"image/jpeg","customMetadata":{"rating":null,"shelf":"sf"}}""").result as StorageMetadata).json
        assertEquals(JSONObject("""{"name":"covers/dune.jpg","contentType":"image/jpeg","customMetadata":{"shelf":"sf"}}""").toString(), merged.toString())
        // An object the server does not hold fails with StorageException code 404.
        assertEquals(404, (update("covers/missing.jpg", "{}").exception as StorageException).code)
    }

    @Test
    fun channelShutdownNotifiesOthersCancelsFuturesAndFiresTerminationOnce() {
        val event = TerminationEvent()
        val terminated = mutableListOf<TerminationEvent>()
        val tracker = StreamTracker().apply { terminationEvent = event }
        val manager = ChannelManager().apply { streamTracker = tracker; terminationListener = ChannelManager.TerminationListener { terminated.add(it) } }
        tracker.manager = manager
        val core = ChannelCore().apply { parent = ChannelCore().apply { owner = manager } }
        val other = ChannelCore()
        // Two live streams are registered; termination waits until the run for the second of them.
        @Suppress("UNCHECKED_CAST") (tracker.liveStreams as HashSet<Any>).addAll(listOf(core, other))
        val shut = mutableListOf<String>()
        val entries = listOf("a", "b").map { n -> StreamEntry().apply { listener = StreamEntry.Listener { shut.add(n) } } }
        val f1 = CompletableFuture<Any>()
        // entries[1] is passed as the entry to spare: only a is told to shut down, f1 is
        // cancelled, and no termination fires while other is still live.
        TaskRunner(entries, entries[1], f1, null, core, 99).run()
        assertEquals(listOf("a"), shut)
        assertTrue(f1.isCancelled)
        assertTrue(terminated.isEmpty())
        // A core never registered as live, though sharing the parent, triggers nothing.
        TaskRunner(emptyList<StreamEntry>(), null, null, null, ChannelCore().apply { parent = core.parent }, 99).run()
        assertTrue(terminated.isEmpty())
        // Running for other, the last live stream, fires the termination event exactly once.
        TaskRunner(emptyList<StreamEntry>(), null, null, CompletableFuture<Any>(), other.apply { parent = core.parent }, 99).run()
        assertEquals(listOf(event), terminated)
    }
}
