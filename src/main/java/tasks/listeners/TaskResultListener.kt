package tasks.listeners

import io.flutter.plugin.common.IncomingCallResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Task completion result listener.
 * Mode 0 reports whether the task succeeded; any other mode only reports completion.
 */
internal class TaskResultListener(
    private val callback: IncomingCallResult,
    private val mode: Int
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        // Mode 0 sends a Boolean and any other mode sends null, so callback.success must accept both.
        when (mode) {
            0 -> {
                // A cancelled task is not successful either, so it reports false like a failure.
                if (task.isSuccessful) {
                    callback.success(true)
                } else {
                    callback.success(false)
                }
            }
            else -> callback.success(null)
        }
    }
}
