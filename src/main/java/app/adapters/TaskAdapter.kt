/*
 * Provides stateless callbacks that differ only by `kind`, with no target object kept. They cover
 * choosing Firestore persistence components from settings, creating registrar components, encoding
 * crash reports to bytes and removing the sent report files, passing storage snapshots to
 * handlers, creating preview surfaces, and several Task continuations. A kind a method does not
 * list falls into that method's `else` branch.
 */
package app.adapters

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import app.task.SharedExecutors
import callbacks.ResultCallback
import camera.image.SurfaceProvider
import camera.image.SurfaceRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.LocalCacheSettings
import com.google.firebase.firestore.PersistentCacheSettings
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.storage.OnRaise
import com.google.firebase.storage.SnapshotBase
import com.google.gson.internal.ObjectConstructor
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import crash.CrashLogger
import crash.json.ReportJson
import crash.model.CrashReport
import crash.send.SendResult
import docs.Document
import functions.Transform
import results.ValueResult
import source.ValueSource
import state.StateValues
import storage.listeners.TaskSnapshotListener
import storage.listeners.TaskSnapshotObserver
import store.MemoryComponents
import store.PersistentComponents
import transport.Transformer
import util.Consumer
import util.Supplier
import java.nio.charset.Charset

class TaskAdapter(@JvmField val kind: Int) : Transform, ComponentFactory, Continuation<Any?, Any?>, Transformer,
    SurfaceProvider, Consumer, ValueSource, Supplier, OnRaise, ObjectConstructor<Any?> {

    // The owner argument is not kept.
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Kind 27 expects a TaskSnapshotListener and every other kind a TaskSnapshotObserver. In both
     * cases the snapshot must be a SnapshotBase.
     */
    override fun raise(listener: Any?, snapshot: Any?) {
        when (kind) {
            27 -> {
                val snapshotListener = listener as TaskSnapshotListener
                val taskSnapshot = snapshot as SnapshotBase
                snapshotListener.handler.invoke(taskSnapshot)
            }
            else -> {
                val snapshotObserver = listener as TaskSnapshotObserver
                val taskSnapshot = snapshot as SnapshotBase
                snapshotObserver.handler.invoke(taskSnapshot)
            }
        }
    }

    /**
     * Kind 0 always returns null, 11 returns its input, 12 encodes a crash report to UTF-8 bytes,
     * 19 returns the default state, and any other kind builds a component set from Firestore
     * settings.
     */
    override fun transform(first: Any?): Any? {
        when (kind) {
            0 -> return null
            11 -> return first
            12 -> {
                val report = first as CrashReport
                return ReportJson.ENCODER.encode(report).toByteArray(Charset.forName("UTF-8"))
            }
            19 -> return StateValues.DEFAULT
            else -> {
                val settings = first as FirebaseFirestoreSettings
                val cacheSettings: LocalCacheSettings? = settings.cacheSettings
                // Explicit cache settings take precedence: persistence is chosen only when they
                // are a PersistentCacheSettings. When there are no cache settings, the flag
                // `settings.persistenceEnabled` decides.
                val persistent = if (cacheSettings != null) cacheSettings is PersistentCacheSettings else settings.persistenceEnabled
                // For example, non-null cache settings that are not PersistentCacheSettings give
                // MemoryComponents even when `persistenceEnabled` is true, and null cache settings
                // with the flag false also give MemoryComponents.
                return if (persistent) PersistentComponents(settings) else MemoryComponents(settings)
            }
        }
    }

    override fun acceptValue(value: Any?) {
        // The value is ignored.
    }

    /**
     * Each listed kind picks one registrar factory, and any other kind builds the Firestore
     * component.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            1 -> FirebaseSessionsRegistrar.b(container)
            2 -> FirebaseSessionsRegistrar.a(container)
            14 -> TransportRegistrar.c(container)
            15 -> TransportRegistrar.b(container)
            16 -> TransportRegistrar.a(container)
            else -> FirestoreRegistrar.a(container)
        }
    }

    override fun provideSurface(request: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0).apply {
            // The buffer size follows the requested resolution, so a 1280x720 request gets
            // 1280x720 buffers; after that, the texture is detached from the GL context.
            setDefaultBufferSize(request.resolution.width, request.resolution.height)
            detachFromGLContext()
        }
        val surface = Surface(surfaceTexture)
        // The result callback receives both the surface and its texture, and runs on the direct
        // executor once the request is done with the surface.
        request.provideSurface(surface, SharedExecutors.direct(), ResultCallback(1, surface, surfaceTexture))
    }

    override fun get(): Any? {
        // Every call throws, so this supplier never returns a value.
        throw IllegalStateException()
    }

    override fun construct(): Any? {
        // Each call returns a new, empty, insertion-ordered map.
        return LinkedHashMap<Any?, Any?>()
    }

    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            3 -> {
                if (task.isSuccessful) {
                    val sendResult = task.result as SendResult
                    val logger = CrashLogger.DEFAULT
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: ${sendResult.report}")
                    val reportFile = sendResult.file
                    // The report file is deleted only after a successful enqueue. If the delete
                    // fails, a warning is logged but the result is still true.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: ${reportFile.path}")
                    } else {
                        logger.warn("Crashlytics could not delete report file: ${reportFile.path}", null)
                    }
                    return true
                } else {
                    // A failed enqueue is logged and gives false instead of rethrowing the task's
                    // exception.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    return false
                }
            }
            20 -> {
                if (task.isSuccessful) {
                    // Returns a new completed task holding the unwrapped value; a failure becomes
                    // a failed task with the same exception.
                    return Tasks.forResult((task.result as ValueResult).value)
                } else {
                    return Tasks.forException<Any?>(task.exception!!)
                }
            }
            21 -> {
                val document = task.result as Document
                // A found document is returned and a missing one gives null. Any other state
                // throws UNAVAILABLE, because the cache cannot tell whether the document exists.
                if (!document.isFound()) {
                    if (!document.isMissing()) {
                        throw FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE)
                    }
                    return null
                }
                return document
            }
            else -> {
                // The result value is dropped: success gives a task with a null result, and
                // failure keeps the original exception.
                if (task.isSuccessful) {
                    return Tasks.forResult<Any?>(null)
                } else {
                    return Tasks.forException<Any?>(task.exception!!)
                }
            }
        }
    }
}
