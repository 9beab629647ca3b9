/*
 * Implements many unrelated callback interfaces in one class, where `kind` picks the branch and
 * `target` supplies the object that branch works on. The covered work includes wiring
 * crash-reporting, config and token components once they become available, encoding session
 * events, and dropping or counting camera images. It also answers key-event replies, resolves
 * multi-factor sign-in requests from a message channel, and backfills Firestore index entries. It
 * builds objects reflectively, hands completers to camera shutdown and surface futures, and turns
 * Firestore task results into read versions and snapshots. Methods without a `when` ignore `kind`,
 * and a kind a method does not list falls into that method's `else` branch.
 */
package app.adapters

import android.util.Log
import shared.Assertions
import shared.Logger as CameraLog
import app.task.ErrorWrapper
import app.task.FutureAdapters
import app.task.SharedExecutors
import shared.Threads as ThreadChecks
import auth.PendingResolver
import auth.ResolverContinuation
import auth.TokenSource
import authapi.CompletionListener
import authapi.MultiFactorApiImpl
import authapi.PhoneCredentialMessage
import authapi.ReplyCallback
import camera.core.CameraRepository
import camera.core.ImageAvailableListener
import camera.core.ImageSource
import camera.futures.AsyncFunction
import camera.futures.ImmediateFutures
import camera.image.CameraEvent
import camera.image.CameraInstance
import camera.image.CameraTask
import camera.image.EventSink
import camera.image.ImageHolder
import camera.processing.SettableSurface
import camera.processing.SurfaceOutput
import checks.Checks
import com.google.android.gms.internal.ads.mm
import com.google.android.gms.internal.firebase_auth_api.L_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.local.LocalDocumentsView
import com.google.firebase.firestore.local.RemoteDocumentCache
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.n0
import com.google.firebase.storage.StorageRegistrar
import com.google.firebase.storage.s_2
import com.google.gson.internal.ObjectConstructor
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import concurrent.Completer
import concurrent.Resolver
import com.google.firebase.remoteconfig.internal.ConfigCacheClient as ConfigLoader
import core.App
import crash.NativeComponent
import crash.RolloutsSubscriber
import inject.Provider
import deferred.DeferredHandler
import docs.Document
import docs.ReadOffset
import docs.Version
import io.flutter.plugin.common.BasicMessageChannel
import messaging.ReplyHandler
import mutation.Overlay
import mutation.PatchMutation
import queries.ResultWrapper
import reflect.ReflectionHelper
import sessions.FutureFunction
import sessions.SessionEvent
import sessions.SessionEvents
import store.QueryMatcher
import store.QueryResult
import store.Transaction
import streams.StreamOpener
import tokens.TokenProviderHolder
import transport.Transformer
import util.Function
import util.Logger
import util.Supplier
import v4.AuthResultCallback
import v4.MultiFactorAssertion
import v4.PhoneCredential
import v4.PhoneMultiFactorAssertion
import v4.TotpMultiFactorAssertion
import com.google.firebase.remoteconfig.RemoteConfigComponent as ConfigComponent
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject

/**
 * Each branch casts `target` to its own type, so `target` and `kind` must be created as a matching
 * pair, or the first call throws ClassCastException. For example, `CallbackAdapter(repository,
 * 12)` is only valid for `attach`.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    Resolver, DeferredHandler, Transformer, EventSink, ImageAvailableListener, Continuation<Any?, Any?>, ReplyHandler,
    BasicMessageChannel.MessageHandler, StreamOpener, AsyncFunction, Function, Supplier, ComponentFactory, ObjectConstructor<Any?> {

    /**
     * Runs once the deferred component behind the provider is ready. Kind 1 hands the native crash
     * component to the target's delegate, kind 2 registers a rollouts subscriber, and any other
     * kind installs a token source in a TokenProviderHolder.
     */
    override fun onComponentAvailable(componentContainer: Provider) {
        when (kind) {
            1 -> {
                val component = target as NativeComponent
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // `componentContainer.get()` must return a NativeComponent here; that object, not
                // the target itself, is what gets stored in `delegate`.
                component.delegate.set(componentContainer.get() as NativeComponent)
            }
            2 -> {
                val subscriber = target as RolloutsSubscriber
                val rollouts = (componentContainer.get() as ConfigComponent).getDefault().rollouts
                (rollouts.e as MutableSet<Any?>).add(subscriber)
                val task = (rollouts.b as ConfigLoader).load()
                // The subscriber is added to the set before the load starts. The success listener
                // is built from `rollouts`, the load task and this subscriber, and it runs on the
                // executor cast from `rollouts.d`.
                task.addOnSuccessListener(rollouts.d as Executor, s_2(1, rollouts, task, subscriber))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
            else -> {
                val holder = target as TokenProviderHolder
                // The assignment, the update and the listener registration happen under the
                // holder's monitor, so any other code synchronized on `holder` sees either none of
                // them or all three.
                synchronized(holder) {
                    // Must come before `addListener`, which reads `holder.source` to attach the
                    // listener.
                    holder.source = componentContainer.get() as TokenSource
                    holder.update()
                    holder.source.addListener(holder.listener)
                }
            }
        }
    }

    /**
     * Kind 3 encodes a session event into bytes, kind 26 asks the QueryMatcher about the document,
     * and the `else` branch reports whether `filter.a` on the wrapped document gives a non-empty
     * result.
     */
    override fun transform(first: Any?): Any? {
        when (kind) {
            3 -> {
                val event = first as SessionEvent
                val encoded = SessionEvents.ENCODER.encode(event)
                Log.d("FirebaseSessions", "Session Event Type: " + event.eventType.name)
                // Returns the encoded text as UTF-8 bytes, so an ASCII-only encoding of 40
                // characters gives 40 bytes.
                return encoded.toByteArray(Charsets.UTF_8)
            }
            26 -> return (target as QueryMatcher).evaluate(first as Document)
            else -> {
                val filter = target as n0
                val document = first as Document
                return !filter.a(ResultWrapper.wrap(document)).isEmpty()
            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openStream(): InputStream {
        val file = target as File
        return FileInputStream(file)
    }

    /**
     * Kind 6 counts the image as pending and then processes it. Any other kind pulls the newest
     * image from the source only so it can be closed.
     */
    override fun discardImage(image: ImageSource) {
        when (kind) {
            6 -> {
                val holder = target as ImageHolder
                // The counter is raised under `holder.lock` before `process` runs, so code that
                // reads `pendingImages` under the same lock already sees this image as counted.
                synchronized(holder.lock) {
                    holder.pendingImages++
                }
                holder.process(image)
            }
            else -> {
                try {
                    // A null result means nothing was queued, and then nothing is logged or
                    // closed. An IllegalStateException from the source is swallowed, so this
                    // branch never throws it.
                    val acquired = image.acquireLatestImage()
                    if (acquired != null) {
                        ThreadChecks.verify()
                        CameraLog.write("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $acquired")
                        acquired.close()
                    }
                } catch (e: IllegalStateException) {
                    // Ignored.
                }
            }
        }
    }

    /**
     * `handled` stays false when `data` is null or when the JSON has no boolean `handled` entry;
     * the JSONException in that case is only logged. For example, a reply of {"handled":true}
     * completes the response with true.
     */
    override fun onKeyHandled(data: Any?) {
        // The target is another CallbackAdapter, and the KeyEventResponse to complete is that
        // adapter's own `target`.
        val owner = target as CallbackAdapter
        var handled = false
        if (data != null) {
            try {
                handled = (data as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        (owner.target as KeyEventResponse).complete(handled)
    }

    /**
     * The argument list holds, in order, the resolver id, an optional phone credential message and
     * an optional assertion id. The reply always goes through `callback`, either at once as a
     * failure or after the auth task and its continuation finish.
     */
    override fun onMessage(p0: Any?, p1: mm) {
        val args = p0 as List<Any?>
        val resolverId = args[0] as String
        val phoneCredential = args[1] as PhoneCredentialMessage?
        val assertionId = args[2] as String?
        val callback = ReplyCallback(p1, 20)
        // Resolvers are looked up by id in the shared map on MultiFactorApiImpl. An unknown id
        // replies with a wrapped failure and returns before any auth call is made.
        val resolver = MultiFactorApiImpl.resolvers[resolverId] as PendingResolver?
        if (resolver == null) {
            callback.invoke(Result.failure<Any?>(ErrorWrapper.wrap(Exception("Resolver not found"))))
            return
        }
        val assertion: MultiFactorAssertion
        // A phone credential in the message takes priority. Only when it is absent is the
        // assertion looked up by the id in `args[2]`.
        if (phoneCredential != null) {
            val credential = PhoneCredential.create(phoneCredential.verificationId, phoneCredential.smsCode)
            assertion = PhoneMultiFactorAssertion(credential)
        } else {
            assertion = MultiFactorApiImpl.assertions[assertionId] as MultiFactorAssertion
        }
        // Uses the FirebaseAuth instance of the app named by the resolver, not the default
        // instance.
        val auth = FirebaseAuth.getInstance(App.named(resolver.appName))
        val session = resolver.session
        val user = resolver.user
        val app = auth.app
        val api = auth.api
        // Both branches below read `session.credential`, so the session is checked before either
        // request is built.
        Checks.notNull(session)
        val task: Task<*>
        // The phone path passes null as the third request argument, and the TOTP path passes
        // `auth.tenantId`. Any other assertion type throws IllegalArgumentException.
        if (assertion is PhoneMultiFactorAssertion) {
            val pendingCredential = session.credential
            Checks.notEmpty(pendingCredential)
            val resultCallback = AuthResultCallback(auth)
            com.google.android.gms.internal.firebase_auth_api.Q_2.a()
            val request: L_2 = com.google.android.gms.internal.firebase_auth_api.q_2(assertion, pendingCredential, null)
            request.setApp(app)
            request.callback = resultCallback
            // The user is attached only when the resolver holds one; otherwise the request is sent
            // without a user.
            if (user != null) {
                request.user = user
            }
            task = api.execute(request)
        } else {
            if (assertion !is TotpMultiFactorAssertion) {
                throw IllegalArgumentException("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.")
            }
            val pendingCredential = session.credential
            Checks.notEmpty(pendingCredential)
            val tenantId = auth.tenantId
            val resultCallback = AuthResultCallback(auth)
            val request: L_2 = com.google.android.gms.internal.firebase_auth_api.q_2(assertion, pendingCredential, tenantId)
            request.setApp(app)
            request.callback = resultCallback
            if (user != null) {
                request.user = user
            }
            task = api.execute(request)
        }
        // The auth task is first continued by ResolverContinuation with kind 2, and the
        // CompletionListener with kind 13 then reports the final outcome through `callback`.
        task.continueWithTask(ResolverContinuation(resolver, 2)).addOnCompleteListener(CompletionListener(callback, 13))
    }

    override fun create(container: ComponentContainer): Any? {
        // Forwards the container, together with the StorageRegistrar held in `target`, to
        // `StorageRegistrar.a`.
        return StorageRegistrar.a(target as StorageRegistrar, container)
    }

    /**
     * Indexes documents one collection group at a time until `maxDocumentsToProcess` is used up,
     * and returns the number processed. The loop stops early when no group is offered or when a
     * group already handled in this call comes back. For example, with a max of 50, a first group
     * that changes 30 documents and a second group that changes 20, the loop ends with `remaining`
     * 0 and returns 50.
     */
    override fun get(): Any? {
        val backfiller = target as com.google.firebase.firestore.local.IndexBackfiller
        val localStore = backfiller.indexManagerProvider
        val indexManager = localStore.localStore.indexManager
        val processed = HashSet<String>()
        val maxDocuments = backfiller.maxDocumentsToProcess
        var remaining = maxDocuments
        while (remaining > 0) {
            val collection = indexManager.getNextCollectionGroupToUpdate()
            if (collection == null || processed.contains(collection)) {
                break
            }
            Logger.debug("IndexBackfiller", "Processing collection: %s", collection)
            val collectionIndexManager = localStore.localStore.indexManager
            val documentsView: LocalDocumentsView = backfiller.localDocumentsViewProvider.localStore.localDocuments
            // Reads start at the group's stored minimum offset and are capped at the current
            // `remaining` budget.
            val existingOffset = collectionIndexManager.getMinOffset(collection)
            val documents = (documentsView.remoteDocumentCache as RemoteDocumentCache).getAll(collection, existingOffset, remaining)
            // Overlays may only fill the room left after the remote documents. With `remaining` 10
            // and 7 documents read, at most 3 overlays are fetched; with 10 documents, an empty
            // map is used.
            val overlays: Map<*, *> = if (remaining - documents.size > 0) {
                (documentsView.documentOverlayCache as com.google.firebase.firestore.local.DocumentOverlayCache).getOverlays(existingOffset.batchId, remaining - documents.size, collection)
            } else {
                HashMap<Any?, Any?>()
            }
            var largestBatchId = -1
            for (overlay in overlays.values as Collection<Overlay>) {
                // An overlay whose key was not read from the cache adds a document: a patch starts
                // from the cached base document, and any other mutation starts from an invalid
                // document.
                if (!documents.containsKey(overlay.mutation.key)) {
                    val mutation = overlay.mutation
                    val key = mutation.key
                    documents[key] = if (mutation is PatchMutation) (documentsView.remoteDocumentCache as RemoteDocumentCache).get(key) else Document.invalid(key)
                }
                // Keeps the highest overlay batch id, and stays -1 when there are no overlays.
                largestBatchId = Math.max(largestBatchId, overlay.batchId)
            }
            documentsView.populateOverlays(overlays, documents.keys)
            val result = com.google.firebase.firestore.local.LocalDocumentsResult.fromOverlayedDocuments(largestBatchId,
                documentsView.computeViews(documents, overlays, Collections.EMPTY_SET))
            val changedDocuments = result.documents
            // Index entries are written for the computed documents before the group's offset is
            // moved past them.
            collectionIndexManager.updateIndexEntries(changedDocuments)
            val iterator = changedDocuments.iterator()
            // Starting from the existing offset means the new offset is the largest offset among
            // the changed documents, and it never moves backward.
            var latestOffset = existingOffset
            while (iterator.hasNext()) {
                val candidate = ReadOffset.fromDocument((iterator.next() as Map.Entry<*, *>).value as Document)
                if (candidate.compareWith(latestOffset) > 0) {
                    latestOffset = candidate
                }
            }
            // The batch id is the larger of the result's batch id and the stored one, so the
            // stored batch id never decreases.
            val newOffset = ReadOffset(latestOffset.readTime, latestOffset.documentKey,
                Math.max(result.batchId, existingOffset.batchId))
            Logger.debug("IndexBackfiller", "Updating offset: %s", newOffset)
            collectionIndexManager.updateCollectionGroup(collection, newOffset)
            // `remaining` drops by the number of changed documents, which sets the limits for the
            // next group.
            remaining -= changedDocuments.size()
            processed.add(collection)
        }
        return maxDocuments - remaining
    }

    /**
     * Builds an instance with the no-argument constructor in `target`. An
     * InvocationTargetException is rethrown with its cause, so callers see the constructor's own
     * exception as the cause of the RuntimeException.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
        }
    }

    override fun forwardEvent(param: CameraEvent) {
        (target as EventSink).forwardEvent(param)
    }

    /**
     * Each branch stores the completer where its target will complete it later, and returns a
     * label string that describes the future.
     */
    override fun attach(param: Completer<*>): Any? {
        when (kind) {
            0 -> {
                val listener = target as RequestCompleteListener
                listener.completer = param
                return "RequestCompleteListener[$listener]"
            }
            4 -> {
                val camera = target as CameraInstance
                // The coordinator is shut down first. The completer is finished by the CameraTask
                // listener only after the repository's deinit future completes.
                camera.coordinator.shutdown()
                val repository = camera.repository
                var future: ListenableFuture<*>? = null
                synchronized(repository.lock) {
                    // With no open cameras, a deinit that is already pending is reused; otherwise
                    // `ImmediateFutures.NULL_FUTURE` is used.
                    if (repository.cameras.isEmpty()) {
                        future = repository.deinitFuture
                        if (future == null) {
                            future = ImmediateFutures.NULL_FUTURE
                        }
                    } else {
                        var deinitFuture = repository.deinitFuture
                        // Each repository has at most one deinit future. It is created with a
                        // kind-12 adapter, which hands the future's completer to the repository,
                        // and later calls reuse it.
                        if (deinitFuture == null) {
                            deinitFuture = FutureAdapters.getFuture(CallbackAdapter(repository, 12))
                            repository.deinitFuture = deinitFuture
                        }
                        // Cameras move to `releasingCameras` before their release is requested,
                        // and each release listener runs on the direct executor. Clearing the map
                        // afterwards means a second shutdown finds no cameras.
                        repository.releasingCameras.addAll(repository.cameras.values)
                        for (handle in repository.cameras.values) {
                            handle.release().addListener(CameraTask(21, repository, handle), SharedExecutors.direct())
                        }
                        repository.cameras.clear()
                        future = deinitFuture
                    }
                }
                // `future` is assigned on both branches, so it is non-null here, and the listener
                // runs on the camera's executor.
                future!!.addListener(CameraTask(1, camera, param), camera.executor)
                return "CameraX shutdownInternal"
            }
            12 -> {
                val repository = target as CameraRepository
                synchronized(repository.lock) {
                    // Set under `repository.lock`, the same lock the shutdown branch holds while
                    // it creates and reads `deinitFuture`.
                    repository.deinitCompleter = param
                }
                return "CameraRepository-deinit"
            }
            14 -> {
                val surface = target as SettableSurface
                surface.completer = param
                return "SettableFuture hashCode: " + surface.hashCode()
            }
            else -> {
                (target as SurfaceOutput).closeCompleter = param
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Kind 7 counts down a latch, 9 returns the task produced by a Callable, 10 runs a Runnable,
     * 21 records transaction read versions, 22 and 23 build snapshots, and the `else` branch turns
     * a single-document lookup into a snapshot.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            7 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            // The callable's Task becomes the continuation's value whether or not the incoming
            // task succeeded.
            9 -> return (target as Callable<*>).call() as Task<*>
            10 -> {
                (target as Runnable).run()
                // After the runnable finishes, returns an already completed task with a null
                // result.
                return Tasks.forResult<Any?>(null)
            }
            21 -> {
                val transaction = target as Transaction
                // A failed task is returned unchanged, so its exception passes on without any
                // versions being recorded.
                if (task.isSuccessful) {
                    for (document in task.result as List<Document>) {
                        val readVersions = transaction.readVersions
                        val found = document.isFound()
                        val key = document.key
                        val version: Version
                        // Found documents record their own version, and missing documents record
                        // Version.NONE.
                        if (found) {
                            version = document.version
                        } else {
                            if (!document.isMissing()) {
                                Assertions.fail("Unexpected document type in transaction: $document")
                                // fail() does not return normally.
                                throw NullPointerException()
                            }
                            version = Version.NONE
                        }
                        // A key that was read before must show the same version now; a mismatch
                        // aborts with ABORTED, and a match keeps the version recorded first.
                        if (readVersions.containsKey(key)) {
                            if (!(readVersions[key] as Version).equals(document.version)) {
                                throw FirebaseFirestoreException("Document version changed between two reads.",
                                    FirebaseFirestoreException.Code.ABORTED)
                            }
                            continue
                        }
                        readVersions[key] = version
                    }
                }
                return task
            }
            22 -> {
                val reference = target as com.google.firebase.firestore.DocumentReference
                val result = task.result as Document?
                val hasPendingWrites = result != null && result.hasPendingWrites()
                return com.google.firebase.firestore.DocumentSnapshot(reference.firestore, reference.key, result, true, hasPendingWrites)
            }
            23 -> {
                val query = target as Query
                val firestore = query.firestore
                // Wraps the result in a new Query built from the inner query and the same
                // firestore instance.
                return QuerySnapshot(Query(query.query, firestore), task.result as QueryResult, firestore)
            }
            else -> {
                val firestore = (target as com.google.firebase.firestore.Transaction).firestore
                if (!task.isSuccessful) {
                    // A failed lookup rethrows the task's exception, so the continuation ends with
                    // that error.
                    throw task.exception!!
                }
                val result = task.result as List<*>
                // The lookup must return exactly one document; zero or two is an assertion
                // failure.
                if (result.size != 1) {
                    Assertions.fail("Mismatch in docs returned from document lookup.")
                    // fail() does not return normally.
                    throw NullPointerException()
                }
                val document = result[0] as Document
                val snapshot: com.google.firebase.firestore.DocumentSnapshot
                if (document.isFound()) {
                    snapshot = com.google.firebase.firestore.DocumentSnapshot(firestore, document.key, document, false, false)
                } else {
                    if (!document.isMissing()) {
                        Assertions.fail("BatchGetDocumentsRequest returned unexpected document type: "
                                + Document::class.java.canonicalName)
                        // fail() does not return normally.
                        throw NullPointerException()
                    }
                    val key = document.key
                    // A missing document still gives a snapshot under its key, but with no
                    // document data.
                    snapshot = com.google.firebase.firestore.DocumentSnapshot(firestore, key, null, false, false)
                }
                return snapshot
            }
        }
    }

    override fun apply(param: Any?): ListenableFuture<*> {
        // The function's result is cast to ListenableFuture, so a result of any other type throws
        // ClassCastException.
        return (target as FutureFunction).invoke(param) as ListenableFuture<*>
    }
}
