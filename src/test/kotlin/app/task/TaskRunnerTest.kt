/*
 * Exercises TaskRunner, a Runnable whose integer kind or constructor shape selects which job run()
 * performs. Each test builds the collaborators for one or more kinds, calls run() directly on the
 * test thread, and then asserts on the state those collaborators hold. The kinds covered are
 * future-to-progress delivery, conditional user properties, the event interceptor and instance id
 * override, and service client send, connect and reconnect. Also covered are binder connection and
 * reference cleanup, flag updates, ad image, clearcut and adapter setup, and a fallback kind that
 * updates player state. Several tests write into process-wide maps, and reset() clears them after
 * each test so results do not depend on test order.
 */
package app.task

import android.graphics.Bitmap
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import app.ads.runtime.AdRuntime
import app.bridge.client.RunnableDispatcher
import app.bridge2.ConnectionCallback
import app.bridge2.ServiceConnManager
import app.clearcut.ClearcutState
import app.common.ListenerHolder
import app.common.result.ConnectionStatus
import app.config.PendingSnapshot
import app.measure.AppInfo
import app.measure.ConditionalProperty
import app.measure.EngineService
import app.measure.FlagRegistry
import app.measure.MeasurementHost
import app.measure.MeasurementEngine
import app.measure.MeasurementFacade
import app.measure.MeasurementService
import app.measure.ServiceClient
import app.measure.ServiceConnector
import app.measure.UserProperty
import app.player.PlayerStateHolder
import app.service.InterfaceFactory
import com.google.android.gms.common.api.internal.j_2
import com.google.android.gms.internal.ads.Df
import com.google.android.gms.internal.ads.Ei
import com.google.android.gms.internal.ads.Tq
import com.google.android.gms.internal.ads.Tt
import com.google.android.gms.internal.ads.WM
import com.google.android.gms.internal.ads.fN
import com.google.android.gms.internal.ads.m1_2
import com.google.android.gms.internal.ads.mm
import com.google.android.gms.internal.ads.od
import com.google.android.gms.internal.ads.pd
import com.google.android.gms.internal.ads.sd
import com.google.android.gms.internal.ads.su
import com.google.android.gms.internal.ads.ud
import com.google.android.gms.internal.ads.xq
import com.google.android.gms.internal.measurement.A6_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.j6_2
import com.google.android.gms.internal.measurement.n6_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import common.CleanableReference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.FlagSource

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    /**
     * Shared flag values that the runners read. Writes here stay visible to later tests until
     * reset() clears them.
     */
    private val flagSource = N2_2.a.b as FlagSource

    /**
     * Clears all three process-wide maps that tests write into: flag values, registered modules
     * and adapter settings.
     */
    @After
    fun reset() {
        flagSource.values.clear()
        ModuleLoader.modules.clear()
        AdRuntime.instance.store.current().config().adapterSettings.clear()
    }

    /**
     * Each listener gets a fresh monitor that is already marked running, so a test can see whether
     * the run cleared that flag.
     */
    private fun listener() = ProgressListener().apply { monitor = ProgressMonitor(); monitor.running.set(true) }

    @Test
    fun kind0DeliversFinishedProgressOrTheFailure() {
        val done = listener()
        // A future completed with 1.5f is recorded as the finished value at index 2, counts as one
        // change, and clears running.
        TaskRunner(0, FutureBase().apply { complete(1.5f) }, done).run()
        assertEquals(1.5f, done.monitor.progress)
        assertEquals(1, done.monitor.changes)
        assertEquals(1.5f, done.monitor.finished!![2])
        assertFalse(done.monitor.running.get())

        val partial = listener()
        // A completed 0.5f still clears running, but it leaves finished null.
        TaskRunner(0, FutureBase().apply { complete(0.5f) }, partial).run()
        assertNull(partial.monitor.finished)
        assertFalse(partial.monitor.running.get())

        val boom = IllegalStateException("boom")
        val failed = listener()
        // For a failed future the listener receives the exact exception instance, and running
        // stays true because no progress is delivered.
        TaskRunner(0, FutureBase().apply { result = FailureResult(boom) }, failed).run()
        assertSame(boom, failed.failure)
        assertTrue(failed.monitor.running.get())

        val pending = listener()
        // A future with no result is reported as a failure whose message starts with the fixed
        // prefix.
        TaskRunner(0, FutureBase(), pending).run()
        assertTrue(pending.failure!!.message!!.startsWith("Future was expected to be done: "))
        // toString names the listener's class and identity hash even when the future is null.
        assertTrue(TaskRunner(0, null, pending).toString().startsWith("TaskRunner{app.task.ProgressListener@"))
    }

    @Test
    fun conditionalPropertiesAreSetRemovedAndCleared() {
        // Only "app" is registered, so properties for any other app id have nowhere to go.
        val engine = MeasurementEngine().apply { apps["app"] = AppInfo() }
        fun property(value: Any?, appId: String = "app") =
            ConditionalProperty(appId, "", UserProperty(0L, value, "p", ""), 0L, false, null, null, 0L, null, 0L, null)
        // Kind 5 stores the property under the key "appId/name", here "app/p". The second call
        // targets the unknown app "other" and is dropped.
        TaskRunner(5, property(3L), EngineService(engine)).run()
        TaskRunner(5, property(1L, "other"), EngineService(engine)).run()
        assertEquals(setOf("app/p"), engine.properties.keys)
        // A null value removes the stored key, leaving the map empty.
        TaskRunner(5, property(null), EngineService(engine)).run()
        assertTrue(engine.properties.isEmpty())

        val core = MeasurementHost()
        val facade = MeasurementFacade().apply { this.core = core }
        // The Bundle keys map onto ConditionalProperty fields: name, app_id, expired_event_name,
        // creation_timestamp and time_to_live.
        val bundle = Bundle().apply {
            putString("name", "p"); putString("app_id", "app"); putString("expired_event_name", "gone")
            putLong("creation_timestamp", 7L); putLong("time_to_live", 9L)
        }
        // Kind 7 converts the bundle and sends the result through the host's service client, so
        // time_to_live 9 and the expired event "gone" appear on the sent property.
        TaskRunner(7, bundle, facade).run()
        val sent = core.serviceClient.sentProperties.single()
        assertEquals("app", sent.appId)
        assertEquals("p", sent.userProperty.name)
        assertEquals(9L, sent.timeToLive)
        assertEquals("gone", sent.expiredEvent.name)
        // With the host disabled, the send is skipped and exactly one debug line is logged
        // instead.
        core.enabled = false
        TaskRunner(7, bundle, facade).run()
        assertEquals(1, core.serviceClient.sentProperties.size)
        assertEquals(1, core.logger.debug.lines.size)
    }

    @Test
    fun facadeLookupInterceptorAndOverrideId() {
        val core = MeasurementHost().apply { identity.appId = "app" }
        val facade = MeasurementFacade().apply { this.core = core }
        val reference = AtomicReference<Any>()
        // This two-argument form writes the flag looked up for the host's app id into the
        // reference. With no per-app value it yields an empty string.
        TaskRunner(facade, reference).run()
        assertEquals("", reference.get())
        // A per-app value for the lookup flag's key replaces the empty default.
        core.config.perApp["app"] = mapOf(FlagRegistry.lookupFlag.key to "x")
        TaskRunner(facade, reference).run()
        assertEquals("x", reference.get())

        core.facade = facade
        val service = AppMeasurementDynamiteService(core)
        val first = mm(null)
        // Kind 9 installs the interceptor. Repeating the call with the same instance is accepted,
        // but a different instance throws the message checked below.
        TaskRunner(9, first, service).run()
        TaskRunner(9, first, service).run()
        assertSame(first, facade.eventInterceptor)
        assertEquals("EventInterceptor already set.",
            runCatching { TaskRunner(9, mm(null), service).run() }.exceptionOrNull()!!.message)

        val id = core.identity.instanceId
        // Kind 10 called twice with "a" leaves the instance id as it was before either call.
        TaskRunner(10, facade, "a").run()
        TaskRunner(10, facade, "a").run()
        assertEquals(id, core.identity.instanceId)
        // Switching the override to "b" stores it and replaces the instance id.
        TaskRunner(10, facade, "b").run()
        assertEquals("b", core.identity.overrideId)
        assertNotEquals(id, core.identity.instanceId)
    }

    @Test
    fun serviceClientConnectsSendsAndRetriesAfterTheFlagDelay() {
        val core = MeasurementHost()
        val client = ServiceClient().apply { this.core = core }
        // With no service connected, kind 11 cannot send, so it only logs the warning.
        TaskRunner(client, AppInfo(), 11, false).run()
        assertEquals(listOf("Failed to send app backgrounded"), core.logger.warn.lines)

        val service = MeasurementService()
        val queued = AtomicInteger()
        // runOrQueue holds this task until a service connects.
        client.runOrQueue { queued.incrementAndGet() }
        val connector = ServiceConnector(client).apply { connecting = true }
        // Kind 12 finishes connecting: it clears connecting, stores the service on the client and
        // runs the queued task once.
        TaskRunner(12, service, connector).run()
        assertFalse(connector.connecting)
        assertSame(service, client.service)
        assertEquals(1, queued.get())
        val appInfo = AppInfo()
        // Now that a service is connected, kind 11 delivers the AppInfo as backgrounded instead of
        // logging a warning.
        TaskRunner(client, appInfo, 11, false).run()
        assertEquals(listOf(appInfo), service.backgrounded)

        // Kind 13 with status 8 drops the service and leaves no scheduler.
        TaskRunner(13, ConnectionStatus(8, null, null), connector).run()
        assertNull(client.service)
        assertNull(client.scheduler)
        client.host = service
        // A zero reconnect delay lets the scheduled retry run at once.
        flagSource.values[FlagRegistry.reconnectDelay.key] = 0L
        // Status 7777 instead creates a scheduler that queues a ClientTask for this client on the
        // host's worker.
        TaskRunner(13, ConnectionStatus(7777, null, null), connector).run()
        // Shutting down and then awaiting termination lets the already scheduled retry finish
        // before the worker queue is read.
        client.scheduler.shutdown()
        assertTrue(client.scheduler.awaitTermination(5, TimeUnit.SECONDS))
        val task = service.worker.queue.single() as app.measure.ClientTask
        assertSame(client, task.client)
    }

    @Test
    fun hsdpConnectionRunsPendingTasksAndTheCleanerDrains() {
        val binder = Binder()
        // The factory wraps whatever binder it is given in an IInterface that hands back the same
        // binder.
        val manager = ServiceConnManager(InterfaceFactory { b -> object : android.os.IInterface { override fun asBinder() = b } })
        manager.binding = true
        val ran = AtomicInteger()
        // The cast exposes pendingTasks as a mutable list so the test can seed one task.
        @Suppress("UNCHECKED_CAST")
        (manager.pendingTasks as ArrayList<Runnable>).add(Runnable { ran.incrementAndGet() })
        // Kind 16 stores the wrapped binder as the service, clears binding, runs the pending task
        // once and empties the list.
        TaskRunner(16, ConnectionCallback(manager), binder).run()
        assertSame(binder, (manager.service as android.os.IInterface).asBinder())
        assertFalse(manager.binding)
        assertEquals(1, ran.get())
        assertTrue((manager.pendingTasks as ArrayList<*>).isEmpty())

        val queue = ReferenceQueue<Any>()
        val live = ConcurrentHashMap.newKeySet<Any>()
        val cleaned = AtomicInteger()
        val reference = CleanableReference(Any(), queue, live, Runnable { cleaned.incrementAndGet() })
        live.add(reference)
        // Enqueuing by hand puts the reference on the queue without waiting for garbage
        // collection.
        reference.enqueue()
        // Kind 17 drains the queue: it removes the reference from the live set and runs its
        // cleanup action once.
        TaskRunner(17, queue, live).run()
        assertTrue(live.isEmpty())
        assertEquals(1, cleaned.get())
    }

    @Test
    fun flagUpdateInvalidatesCachedSnapshotsAndNotifiesOnce() {
        // The flag starts with e set and a cached snapshot in a.
        val flag = q6_2().apply { e = true; a = PendingSnapshot(true, m1_2(0, 0, 0)) }
        @Suppress("UNCHECKED_CAST")
        (q6_2.i.b as ConcurrentHashMap<String, j6_2>)["f1"] = j6_2(flag)
        val notices = AtomicInteger()
        // The registry counts notices through its lambda and holds two n6_2 entries.
        val registry = A6_2 { notices.incrementAndGet() }.apply { b.f.add(n6_2()); b.f.add(n6_2()) }
        val update = N2_2(0).apply { b = byteArrayOf(10, 2, 'f'.code.toByte(), '1'.code.toByte()) }
        // With e true, kind 20 drops the cached snapshot and raises the counter in g.b to 1, but
        // it sends no notice.
        TaskRunner(20, ListenerHolder(j_2().apply { a = registry }), update).run()
        assertNull(flag.a)
        assertEquals(1, (flag.g.b as AtomicInteger).get())
        assertEquals(0, notices.get())

        // With e false, the same update produces exactly one notice.
        flag.e = false
        TaskRunner(20, ListenerHolder(j_2().apply { a = registry }), update).run()
        assertEquals(1, notices.get())
        // A different payload leaves the notice count at 1.
        TaskRunner(20, ListenerHolder(j_2().apply { a = registry }), N2_2(0).apply { b = byteArrayOf(10, 9) }).run()
        assertEquals(1, notices.get())
    }

    @Test
    fun adsRolesBuildImagesClearcutAndAdapterInit() {
        val report = Df()
        // Kind 24 adds the 2x2 bitmap to the report as one PNG image of type 2 with non-empty
        // bytes.
        TaskRunner(24, report, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)).run()
        val image = (report.a.b as fN).images.single()
        assertEquals("image/png", image.mimeType)
        assertEquals(2, image.type)
        assertTrue(image.bytes.bytes.isNotEmpty())

        val context = RuntimeEnvironment.getApplication()
        val state = ClearcutState()
        // This flag is shared client state, so it is cleared by hand once the clearcut checks are
        // done.
        adsclientinternal.ClientSingleton.instance.flags.values[com.google.android.gms.internal.ads.sa.r6] = true
        // With no module registered for the clearcut logger, the state stays not ready.
        TaskRunner(22, state, context).run()
        assertFalse(state.ready)
        // The fake remote enforces the clearcut interface descriptor and records the transaction
        // code it receives.
        val remote = object : Binder() {
            var code = 0
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.ads.clearcut.IClearcut")
                this.code = code
                return true
            }
        }
        // Registering the binder under this module name lets kind 22 load it. It then makes one
        // transaction with code 1 and marks the state ready.
        ModuleLoader.modules["com.google.android.gms.ads.clearcut.DynamiteClearcutLogger"] = remote
        TaskRunner(22, state, context).run()
        adsclientinternal.ClientSingleton.instance.flags.values.clear()
        assertTrue(state.ready)
        assertEquals(1, remote.code)

        // The "net" settings hold two entries: class "Cls" for ids a and b, and a null class for a
        // alone.
        AdRuntime.instance.store.current().config().adapterSettings["net"] = pd(listOf(od(listOf("a", "b"), "Cls"), od(listOf("a"), null)))
        val initialized = mutableMapOf<String, List<*>>()
        fun adapter(id: String) = object : ud {
            override fun o() = true
            override fun f2(context: app.wrap.HandleWrapper, listener: Tq, classNames: MutableList<Any?>) { initialized[id] = classNames }
        }
        // The factory lambda returns null for "b", so only adapter "a" records class names. The
        // expected list is ["Cls"], without the null entry.
        val ei = Ei(context) { _, id -> if (id == "b") null else xq(null).apply { b = su(adapter(id)); c = Tq() } }
        @Suppress("UNCHECKED_CAST")
        (ei.c.a.d as AtomicReference<sd>).set(sd())
        var ranFirst = false
        // Kind 27 also runs the given Runnable.
        TaskRunner(27, ei, Runnable { ranFirst = true }).run()
        assertTrue(ranFirst)
        assertEquals(mapOf("a" to listOf("Cls")), initialized)
    }

    @Test
    fun defaultKindAppliesStateAndPostsWhileTheLooperLives() {
        val holder = PlayerStateHolder().apply { state = 1; handler = Tt(Handler(Looper.getMainLooper())) }
        // The fallback kind applies the function to the state, taking it from 1 to 2. It also
        // posts through the handler, so the main looper is left holding an unhandled message.
        TaskRunner(99, holder, com.google.android.gms.internal.ads.jO { (it as Int) + 1 }).run()
        assertEquals(2, holder.state)
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle)
    }
}
