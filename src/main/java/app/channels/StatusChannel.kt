package app.channels

import io.flutter.plugin.common.MethodChannel
import messaging.BinaryMessenger

/** The app's status method channel. It offers no methods yet: every call is not implemented. */
class StatusChannel(messenger: BinaryMessenger) {
    val channel = MethodChannel(messenger, "net.ralrilor.bookmory/status").apply {
        setMethodCallHandler { _, result -> result.notImplemented() }
    }
}
