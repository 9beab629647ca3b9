// Stand-in for the firebase_auth plugin's Pigeon reply: a success is sent as [value], an error as [code, message, details].
package authapi

import app.task.ErrorWrapper
import com.google.android.gms.internal.ads.mm

class ReplyCallback(@JvmField val reply: mm, kind: Int) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        reply.reply(when (error) {
            null -> listOf(result.getOrNull())
            is ErrorWrapper -> listOf(error.code, error.message, null)
            else -> listOf(error.javaClass.simpleName, error.toString(), null)
        })
    }
}
