/*
 * Checks TaskAdapter under Robolectric; the integer passed to each TaskAdapter picks the behaviour
 * under test. The first test feeds values to transform and checks each result or result type. The
 * second builds already-completed tasks with Tasks.forResult and Tasks.forException and checks how
 * then passes a result, a flag or an error on. The last checks that provideSurface leaves a usable
 * surface on a SurfaceRequest.
 */
package app.adapters

import android.util.Size
import camera.image.SurfaceRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.LocalCacheSettings
import com.google.firebase.firestore.PersistentCacheSettings
import crash.model.CrashReport
import crash.send.SendResult
import docs.Document
import docs.Version
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ValueResult
import store.MemoryComponents
import store.PersistentComponents
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaskAdapterTest {
    @Test
    fun transformsPickTheirResultAndTheCacheComponents() {
        // Mode 0 maps the input to null, while mode 11 hands "x" back unchanged.
        assertNull(TaskAdapter(0).transform("x"))
        assertEquals("x", TaskAdapter(11).transform("x"))
        // Mode 12 turns a CrashReport into UTF-8 JSON bytes, and the report's second constructor
        // argument comes back under the "session" key.
        val bytes = TaskAdapter(12).transform(CrashReport("19.0", "s1")) as ByteArray
        assertEquals("s1", JSONObject(String(bytes, Charsets.UTF_8)).getString("session"))
        assertSame(state.StateValues.DEFAULT, TaskAdapter(19).transform(null))

        val choose = TaskAdapter(null, 5)
        // When the settings carry a cache object, that object decides the components whatever the
        // boolean says. With null cache settings, true gives persistent and false gives memory
        // components.
        assertTrue(choose.transform(FirebaseFirestoreSettings(false, PersistentCacheSettings())) is PersistentComponents)
        assertTrue(choose.transform(FirebaseFirestoreSettings(true, LocalCacheSettings())) is MemoryComponents)
        assertTrue(choose.transform(FirebaseFirestoreSettings(true, null)) is PersistentComponents)
        assertTrue(choose.transform(FirebaseFirestoreSettings(false, null)) is MemoryComponents)
    }

    @Test
    fun continuationsPassResultsAndErrorsOn() {
        val file = File.createTempFile("report", ".json")
        val sent: Task<Any?> = Tasks.forResult(SendResult("r1", file))
        // A successful SendResult makes then return true and, as the next line asserts, deletes
        // the report file. Calling again on the same result still returns true although the file
        // is already gone.
        assertEquals(true, TaskAdapter(3).then(sent))
        assertFalse(file.exists())
        assertEquals(true, TaskAdapter(3).then(sent))
        // A failed task gives false instead of rethrowing its exception.
        assertEquals(false, TaskAdapter(3).then(Tasks.forException(Exception("queue full"))))

        val failure = Exception("failed")
        // Mode 20 unwraps a ValueResult into a new Task and passes a failure's exception on by
        // identity. Mode 4 drops the value and yields a Task whose result is null, but it still
        // carries failures.
        assertEquals("v", (TaskAdapter(20).then(Tasks.forResult(ValueResult("v"))) as Task<*>).result)
        assertSame(failure, (TaskAdapter(20).then(Tasks.forException(failure)) as Task<*>).exception)
        assertNull((TaskAdapter(4).then(Tasks.forResult("ignored")) as Task<*>).result)
        assertSame(failure, (TaskAdapter(4).then(Tasks.forException(failure)) as Task<*>).exception)

        val found = Document("k", Version(1), true, false, false)
        // Mode 21 returns the passing Document itself and null for the Version.NONE document. For
        // Document.invalid it throws a FirebaseFirestoreException with code UNAVAILABLE.
        assertSame(found, TaskAdapter(21).then(Tasks.forResult(found)))
        assertNull(TaskAdapter(21).then(Tasks.forResult(Document("k", Version.NONE, false, true, false))))
        try {
            TaskAdapter(21).then(Tasks.forResult(Document.invalid("k")))
            throw AssertionError("nothing thrown")
        } catch (e: FirebaseFirestoreException) {
            assertEquals(FirebaseFirestoreException.Code.UNAVAILABLE, e.code)
        }
    }

    @Test
    fun surfaceIsProvidedForTheRequest() {
        val request = SurfaceRequest(Size(64, 48))
        TaskAdapter(0).provideSurface(request)
        // The request's surface must already be valid when provideSurface returns.
        assertTrue(request.surface.isValid)
    }
}
