/*
 * Runs CompletionRunnable once per action code against a fresh TaskCompletionSource and requires
 * every run to complete the task successfully. Actions 0 and 6 set an empty HashMap as the result,
 * while actions 1 to 5 and 7 set null.
 */
package app.analytics

import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompletionRunnableTest {
    private fun complete(action: Int): Any? {
        val source = TaskCompletionSource<Any?>()
        CompletionRunnable(action, source).run()
        assertTrue(source.task.isSuccessful)
        return source.task.result
    }

    @Test
    fun eachActionCompletesItsTask() {
        assertEquals(HashMap<Any, Any>(), complete(0))
        assertEquals(HashMap<Any, Any>(), complete(6))
        for (action in listOf(1, 2, 3, 4, 5, 7)) assertNull(complete(action))
    }
}
