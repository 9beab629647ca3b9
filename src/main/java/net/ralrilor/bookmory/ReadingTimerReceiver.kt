/*
 * Turns broadcasts carrying one of three actions (pause, resume, done) into commands for
 * ReadingTimerService and callbacks on ReadingTimerBridge. Pause and resume are forwarded to the
 * service as foreground-service starts. The bridge hears about pause or resume only when that
 * start throws IllegalStateException. Done stops the service with a plain startService, brings the
 * app's launch activity forward, and then reports "done" to the bridge.
 */
package net.ralrilor.bookmory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat

class ReadingTimerReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_PAUSE = "net.ralrilor.bookmory.ACTION_PAUSE"
        const val ACTION_RESUME = "net.ralrilor.bookmory.ACTION_RESUME"
        const val ACTION_DONE = "net.ralrilor.bookmory.ACTION_DONE"
        private const val TAG = "ReadingTimerReceiver"
    }

    /**
     * Any action other than the three constants falls through the when and is ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_PAUSE  -> forwardToService(context, "net.ralrilor.bookmory.PAUSE_TIMER_NATIVE", "pause")
            ACTION_RESUME -> forwardToService(context, "net.ralrilor.bookmory.RESUME_TIMER_NATIVE", "resume")
            ACTION_DONE -> {
                val stopIntent = Intent(context, ReadingTimerService::class.java).apply {
                    action = "net.ralrilor.bookmory.STOP_TIMER"
                }
                context.startService(stopIntent)

                // getLaunchIntentForPackage may return null; in that case no activity is started,
                // but the bridge is still told "done".
                val launchIntent = context.packageManager
                    .getLaunchIntentForPackage(context.packageName)
                    ?.apply {
                        // NEW_TASK is needed because a receiver's context is not an activity.
                        // SINGLE_TOP with CLEAR_TOP reuses a running launch activity instead of
                        // stacking a new copy.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                launchIntent?.let { context.startActivity(it) }

                // onAction is nullable, so if nothing is registered the done event reaches only
                // the service and the activity.
                ReadingTimerBridge.onAction?.invoke("done")
            }
        }
    }

    // ContextCompat.startForegroundService로 서비스 시작을 시도하고,
    // IllegalStateException으로 실패하면 Flutter로만 액션 전달
    private fun forwardToService(context: Context, serviceAction: String, bridgeAction: String) {
        val intent = Intent(context, ReadingTimerService::class.java).apply {
            action = serviceAction
        }
        try {
            ContextCompat.startForegroundService(context, intent)
        } catch (e: IllegalStateException) {
            Log.w(TAG, "서비스 시작 실패, Flutter로만 전달: $e")
            ReadingTimerBridge.onAction?.invoke(bridgeAction)
        }
    }
}
