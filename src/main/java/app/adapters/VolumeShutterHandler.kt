package app.adapters

import N6.q_2

/**
 * Volume keys as a camera shutter. Dart switches it with "enable" / "disable" on the channel; while
 * enabled, the activity sends "onPressed" on the same channel. Setting the channel installs this
 * handler in place of any set before.
 */
class VolumeShutterHandler {
    var enabled = false

    private var installed: q_2? = null

    var channel: q_2
        get() = installed!!
        set(value) {
            installed = value
            value.b { call, result ->
                when (call.method) {
                    "enable" -> enabled = true
                    "disable" -> enabled = false
                }
                result.success(null)
            }
        }
}
