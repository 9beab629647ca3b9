/*
 * Checks CallbackAdapter, which is built from a target object and an integer. Each test pairs a
 * target with an integer and calls the method that pairing answers: transform, key replies,
 * multi-factor messages, index backfill, construct, camera shutdown, attach, Task continuations
 * and image discard. Fakes record calls in local lists and maps. Entries put into
 * MultiFactorApiImpl's static maps outlive a single test.
 */
package app.adapters

import android.os.Looper
import app.task.FutureAdapters
import auth.PendingResolver
import authapi.MultiFactorApiImpl
import authapi.PhoneCredentialMessage
import camera.core.CameraRepository
import camera.core.ImageSource
import camera.image.CameraInstance
import camera.image.ImageHolder
import com.google.android.gms.internal.ads.mm
import com.google.android.gms.internal.firebase_auth_api.q_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.local.LocalDocumentsView
import com.google.firebase.firestore.local.DocumentOverlayCache
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.n0
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import concurrent.Completer
import core.App
import docs.Document
import docs.ReadOffset
import docs.Version
import messaging.JsonCodec
import mutation.Mutation
import mutation.Overlay
import mutation.PatchMutation
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sessions.SessionEvent
import store.QueryMatcher
import store.Transaction
import v4.TotpMultiFactorAssertion
import java.lang.reflect.Proxy
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Robolectric supplies the Android main Looper that the multi-factor test drains through shadowOf.
 */
@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private fun doc(key: String, version: Long, found: Boolean = true, missing: Boolean = false, pending: Boolean = false) =
        Document(key, Version(version), found, missing, pending)

    /**
     * Returns whatever block throws. The AssertionError sits after the try, so the catch never
     * swallows it when block completes normally.
     */
    private fun <T> thrown(block: () -> Unit): Throwable {
        try {
            block()
        } catch (e: Throwable) {
            return e
        }
        throw AssertionError("nothing thrown")
    }

    @Test
    fun transformEncodesSessionEventsMatchesQueriesAndFilters() {
        // Under integer 3, a SessionEvent becomes UTF-8 JSON bytes. SESSION_START is written as
        // event_type 1, and the id goes under session_data.session_id.
        val bytes = CallbackAdapter(null, 3).transform(SessionEvent(SessionEvent.EventType.SESSION_START, "s1")) as ByteArray
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        assertEquals(1, json.getInt("event_type"))
        assertEquals("s1", json.getJSONObject("session_data").getString("session_id"))

        val query = QueryMatcher { it.key == "a" }
        assertEquals(true, CallbackAdapter(query, 26).transform(doc("a", 1)))
        assertEquals(false, CallbackAdapter(query, 26).transform(doc("b", 1)))

        // The n0 filter yields true for a document when its function returns a non-empty list,
        // which here happens only for key "a".
        val filter = n0 { wrapped -> if ((wrapped as queries.ResultWrapper).document.key == "a") listOf(1) else emptyList<Any>() }
        assertEquals(true, CallbackAdapter(filter, 0).transform(doc("a", 1)))
        assertEquals(false, CallbackAdapter(filter, 0).transform(doc("b", 1)))
    }

    @Test
    fun keyEventReplyCompletesWithHandledFlag() {
        val results = ArrayList<Boolean>()
        // The outer adapter wraps another adapter around a KeyEventResponse. A reply with handled
        // true reports true, while one lacking handled, or a null reply, reports false.
        val reply = CallbackAdapter(CallbackAdapter(KeyEventResponse { results.add(it) }, 0), 0)
        reply.onKeyHandled(JSONObject("{\"handled\":true}"))
        reply.reply(JSONObject("{\"other\":true}"))
        reply.onKeyHandled(null)
        assertEquals(listOf(true, false, false), results)
    }

    @Test
    fun multiFactorResolveBuildsRequestsAndRepliesErrors() {
        var sent: Any? = null
        val reply = mm { sent = JsonCodec.INSTANCE.decodeMessage(it) }
        val handler = CallbackAdapter(null, 0)
        // An id with no registered resolver is answered with "unknown", "Resolver not found" and a
        // null third element.
        handler.onMessage(listOf("missing", null, null), reply)
        assertEquals(listOf("unknown", "Resolver not found", null), sent)

        val resolver = PendingResolver("mfa-app", PendingResolver.Session("pending"), "user-1")
        // Resolvers are looked up by id in this static map, so "r1" stays registered for the later
        // calls below.
        MultiFactorApiImpl.resolvers["r1"] = resolver
        val auth = FirebaseAuth.getInstance(App.named("mfa-app"))
        // A phone credential makes the auth api record a q_2 request. It carries the resolver's
        // pending session, its user and the named app, with no tenant yet.
        handler.onMessage(listOf("r1", PhoneCredentialMessage("vid", "123456"), null), reply)
        val phone = auth.api.requests.last() as q_2
        assertEquals("pending", phone.pendingCredential)
        assertEquals(null, phone.tenantId)
        assertEquals("user-1", phone.user)
        assertSame(auth.app, phone.app)
        // sent is cleared before the main looper is drained, so the one-element list seen
        // afterwards is the reply posted for this request.
        sent = null
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, (sent as List<*>).size)

        // Setting the tenant on auth carries it into the next request, here one driven by the
        // "totp" assertion with no credential.
        auth.tenantId = "tenant"
        MultiFactorApiImpl.assertions["totp"] = TotpMultiFactorAssertion()
        handler.onMessage(listOf("r1", null, "totp"), reply)
        assertEquals("tenant", (auth.api.requests.last() as q_2).tenantId)

        MultiFactorApiImpl.assertions["other"] = object : v4.MultiFactorAssertion() {}
        // An assertion class the handler does not know makes onMessage throw
        // IllegalArgumentException.
        assertTrue(thrown<Unit> { handler.onMessage(listOf("r1", null, "other"), reply) } is IllegalArgumentException)
    }

    @Test
    fun backfillSpendsTheDocumentBudgetAndMovesOffsets() {
        val remote = object : com.google.firebase.firestore.local.RemoteDocumentCache {
            // Group "a" serves two documents, at versions 5 and 9. Group "b" serves one and checks
            // that a budget of only one document remains, since group "a" used 4 of the 5.
            override fun getAll(collectionGroup: String, offset: ReadOffset, limit: Int): MutableMap<Any, Document> =
                if (collectionGroup == "a") mutableMapOf("a1" to doc("a1", 5), "a2" to doc("a2", 9))
                else mutableMapOf<Any, Document>("b1" to doc("b1", 1)).also { assertEquals(1, limit) }
            override fun get(key: Any): Document = doc(key as String, 7)
        }
        val overlayCalls = ArrayList<List<Any?>>()
        // Only the three-argument getOverlays answers with overlays and records its arguments;
        // every other call on the proxy returns an empty map.
        val overlays = Proxy.newProxyInstance(DocumentOverlayCache::class.java.classLoader, arrayOf(DocumentOverlayCache::class.java)) { _, method, args ->
            if (method.name == "getOverlays" && args.size == 3) {
                overlayCalls.add(args.toList())
                // a3 and a4 exist only as overlays, while a1 has both a remote document and an
                // overlay.
                hashMapOf<Any?, Any?>("a3" to Overlay(8, PatchMutation("a3")), "a4" to Overlay(2, Mutation("a4")),
                    "a1" to Overlay(4, Mutation("a1")))
            } else hashMapOf<Any?, Any?>()
        }
        // The second "a" never reaches getOverlays, as overlayCalls ends with a single entry.
        val groups = ArrayDeque(listOf("a", "b", "a"))
        val offsets = LinkedHashMap<String, ReadOffset>()
        val changed = ArrayList<Any?>()
        val index = object : IndexBackfiller.IndexManager {
            override fun getNextCollectionGroupToUpdate(): String? = groups.removeFirstOrNull()
            override fun getMinOffset(collectionGroup: String) = ReadOffset(Version(0), "", 3)
            override fun updateIndexEntries(changedDocuments: LocalDocumentsResult.Docs) { changedDocuments.forEach { changed.add(it.key) } }
            override fun updateCollectionGroup(collectionGroup: String, offset: ReadOffset) { offsets[collectionGroup] = offset }
        }
        val parts = IndexBackfiller.LocalStore().apply { indexManager = index; localDocuments = LocalDocumentsView(remote, overlays) }
        val backfiller = IndexBackfiller().apply { indexManagerProvider = IndexBackfiller.Provider().apply { localStore = parts }; localDocumentsViewProvider = indexManagerProvider; maxDocumentsToProcess = 5 }

        // get reports 5 documents processed: a1, a2, a3 and a4 from group "a", and b1 from group
        // "b".
        assertEquals(5, CallbackAdapter(backfiller, 0).get())
        assertEquals(listOf(listOf<Any?>(3, 3, "a")), overlayCalls)
        assertEquals(listOf("a1", "a2", "a3", "a4", "b1"), changed)
        val a = offsets["a"]!!
        // Group "a" ends at the newest remote document, version 9 with key a2, and at batch 8, the
        // largest overlay batch id.
        assertEquals(listOf<Any?>(9L, "a2", 8), listOf(a.readTime.micros, a.documentKey, a.batchId))
        val b = offsets["b"]!!
        // Group "b" had no overlays, so its batch id stays at the minimum offset's 3. Its read
        // time and key come from b1.
        assertEquals(listOf<Any?>(1L, "b1", 3), listOf(b.readTime.micros, b.documentKey, b.batchId))
    }

    class Plain
    class Failing { init { throw IllegalStateException("boom") } }
    abstract class Abstract

    @Test
    fun constructBuildsInstancesAndUnwrapsConstructorFailures() {
        assertTrue(CallbackAdapter(Plain::class.java.getDeclaredConstructor(), 0).construct() is Plain)
        val failing = thrown<Unit> { CallbackAdapter(Failing::class.java.getDeclaredConstructor(), 0).construct() }
        // A throwing constructor is reported with a message naming the no-arg constructor. The
        // cause is the exception from the init block itself.
        assertTrue(failing.message!!.contains("Failing()' with no args"))
        assertEquals("boom", failing.cause!!.message)
        val abstract = thrown<Unit> { CallbackAdapter(Abstract::class.java.getDeclaredConstructor(), 0).construct() }
        // An abstract class cannot be instantiated, so the cause is InstantiationException.
        assertTrue(abstract.cause is InstantiationException)
    }

    @Test
    fun shutdownWaitsForCameraReleaseBeforeCompleting() {
        val release = Completer<Any?>()
        val camera = CameraRepository.Camera { release.future }
        val repository = CameraRepository().apply { cameras["0"] = camera }
        var shutdowns = 0
        // Runnable::run executes callbacks on the calling thread, so completing the release below
        // finishes shutdown before the next line runs.
        val instance = CameraInstance({ shutdowns++ }, repository, Runnable::run)
        val shutdown = FutureAdapters.getFuture(CallbackAdapter(instance, 4))
        // Requesting the shutdown future under integer 4 runs the shutdown callback once. It also
        // moves the camera from cameras to releasingCameras right away.
        assertEquals(1, shutdowns)
        assertTrue(repository.cameras.isEmpty())
        assertEquals(setOf(camera), repository.releasingCameras)
        assertFalse(shutdown.isDone)
        // Completing the release future empties releasingCameras and clears deinitFuture, and the
        // shutdown future becomes done.
        release.set(null)
        assertTrue(shutdown.isDone)
        assertTrue(repository.releasingCameras.isEmpty())
        assertEquals(null, repository.deinitFuture)
        // With nothing left to release, a second shutdown future is already done.
        assertTrue(FutureAdapters.getFuture(CallbackAdapter(instance, 4)).isDone)

        val listener = RequestCompleteListener()
        // attach stores the completer on the listener and returns a description that starts with
        // the listener's name.
        assertTrue((CallbackAdapter(listener, 0).attach(Completer<Any>()) as String).startsWith("RequestCompleteListener["))
        assertTrue(listener.completer != null)
    }

    @Test
    fun continuationsPassResultsAndErrorsOn() {
        val latch = CountDownLatch(1)
        // Integer 7 counts the latch down when the continuation runs.
        CallbackAdapter(latch, 7).then(Tasks.forResult(null))
        assertEquals(0, latch.count)
        val made = Tasks.forResult<Any?>("x")
        // Integer 9 returns the task made by the Callable itself. Integer 10 runs the Runnable and
        // returns a task with a null result.
        assertSame(made, CallbackAdapter(Callable { made }, 9).then(Tasks.forResult(null)))
        var ran = false
        assertEquals(null, (CallbackAdapter(Runnable { ran = true }, 10).then(Tasks.forResult(null)) as Task<*>).result)
        assertTrue(ran)

        val transaction = Transaction()
        val reads: Task<Any?> = Tasks.forResult(listOf(doc("a", 2), doc("b", 0, found = false, missing = true)))
        // Integer 21 records each read document's version, storing Version.NONE for a missing
        // document, and returns the same task.
        assertSame(reads, CallbackAdapter(transaction, 21).then(reads))
        assertEquals(mapOf<Any, Version>("a" to Version(2), "b" to Version.NONE), transaction.readVersions)
        // Reading "a" again at version 3, after version 2 was recorded, fails with ABORTED. A
        // document that is neither found nor missing fails an assertion.
        val changed = thrown<Unit> { CallbackAdapter(transaction, 21).then(Tasks.forResult(listOf(doc("a", 3)))) }
        assertEquals(FirebaseFirestoreException.Code.ABORTED, (changed as FirebaseFirestoreException).code)
        assertTrue(thrown<Unit> { CallbackAdapter(transaction, 21).then(Tasks.forResult(listOf(doc("c", 1, found = false)))) } is AssertionError)
        // A failed read task passes through without throwing.
        CallbackAdapter(transaction, 21).then(Tasks.forException(Exception("x")))

        val firestore = FirebaseFirestore()
        // Integer 22 turns a document into a snapshot marked fromCache, with hasPendingWrites
        // taken from the document's pending flag.
        val cached = CallbackAdapter(DocumentReference("k", firestore), 22).then(Tasks.forResult(doc("k", 1, pending = true))) as DocumentSnapshot
        assertEquals(listOf<Any?>("k", true, true), listOf(cached.key, cached.fromCache, cached.hasPendingWrites))

        // This adapter expects exactly one document. A found document gives a snapshot holding it,
        // and a missing one gives a snapshot with a null doc. An empty list fails an assertion,
        // and a failed task rethrows its exception.
        val lookup = CallbackAdapter(com.google.firebase.firestore.Transaction(firestore), 0)
        val found = lookup.then(Tasks.forResult(listOf(doc("k", 1)))) as DocumentSnapshot
        assertEquals("k", found.doc.key)
        val missing = lookup.then(Tasks.forResult(listOf(doc("m", 0, found = false, missing = true)))) as DocumentSnapshot
        assertEquals(listOf<Any?>("m", null), listOf(missing.key, missing.doc))
        assertTrue(thrown<Unit> { lookup.then(Tasks.forResult(listOf<Any>())) } is AssertionError)
        assertEquals("gone", thrown<Unit> { lookup.then(Tasks.forException(Exception("gone"))) }.message)
    }

    @Test
    fun imagesAreQueuedOrDiscarded() {
        val holder = ImageHolder()
        val source = ImageSource { null }
        // Integer 6 queues the source on the holder and counts one pending image.
        CallbackAdapter(holder, 6).discardImage(source)
        assertEquals(1, holder.pendingImages)
        assertEquals(listOf(source), holder.queue)

        var closed = 0
        // With a null target, the image from the source is closed. A source that throws does not
        // escape, and one returning null closes nothing, so closed stays at 1.
        CallbackAdapter(null, 0).discardImage { AutoCloseable { closed++ } }
        assertEquals(1, closed)
        CallbackAdapter(null, 0).discardImage { throw IllegalStateException("no image") }
        CallbackAdapter(null, 0).discardImage(source)
        assertEquals(1, closed)
    }
}
