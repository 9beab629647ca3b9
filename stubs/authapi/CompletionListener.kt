// Stand-in for the firebase_auth plugin's task listener: passes the task's result or error to the reply callback.
package authapi

import app.task.ErrorWrapper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CompletionListener(@JvmField val callback: ReplyCallback, kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        callback(if (task.isSuccessful) Result.success(task.result) else Result.failure(ErrorWrapper.wrap(task.exception!!)))
    }
}
