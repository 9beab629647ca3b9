/*
 * Checks what TaskResultListener sends back once a Task has finished. report() completes a task up
 * front, hands it to the listener with a mode, and decodes the reply with JsonCodec.
 */
package tasks.listeners

import io.flutter.plugin.common.IncomingCallResult
import com.google.android.gms.tasks.Tasks
import messaging.JsonCodec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskResultListenerTest {
    private fun report(mode: Int, succeed: Boolean): Any? {
        // Stays null if the listener never replies to the pending result.
        var answer: Any? = null
        val pending = IncomingCallResult { answer = JsonCodec.INSTANCE.decodeMessage(it) }
        val task = if (succeed) Tasks.forResult<Any>("done") else Tasks.forException<Any>(Exception("failed"))
        TaskResultListener(pending, mode).onComplete(task)
        return answer
    }

    @Test
    fun completedTaskIsReportedToThePendingResult() {
        assertEquals(listOf(true), report(0, succeed = true))
        assertEquals(listOf(false), report(0, succeed = false))
        // Mode 1 replies with a list holding only null even for a succeeded task, where mode 0
        // sends the success flag.
        assertEquals(listOf(null), report(1, succeed = true))
    }
}
