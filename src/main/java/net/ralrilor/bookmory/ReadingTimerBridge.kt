package net.ralrilor.bookmory

/** Hands the timer notification's actions ("pause", "resume", "done") to the Flutter channel. */
object ReadingTimerBridge {
    @JvmStatic
    var onAction: ((String) -> Unit)? = null
}
