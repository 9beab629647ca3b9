package app.adapters

import io.flutter.plugin.common.MethodChannel

/**
 * Volume keys as a camera shutter. Dart switches it with "enable" / "disable" on the channel; while
 * enabled, the activity sends "onPressed" on the same channel. Setting the channel installs this
 * handler in place of any set before.
 */
class VolumeShutterHandler {
    var enabled = false

    private var installed: MethodChannel? = null

    var channel: MethodChannel
        get() = installed!!
        set(value) {
            installed = value
            value.setMethodCallHandler { call, result ->
                when (call.method) {
                    "enable" -> enabled = true
                    "disable" -> enabled = false
                }
                result.success(null)
            }
        }
}
