@file:JvmName("ResultChecks")

package app.heartbeat

/** Java cannot call kotlin.Result's members; this reads one for it. */
fun isFailure(result: Any?): Boolean = (result as Result<*>).isFailure
