package app.channels

import N6.q_2
import messaging.BinaryMessenger

/** The app's status method channel. It offers no methods yet: every call is not implemented. */
class StatusChannel(messenger: BinaryMessenger) {
    val channel = q_2(messenger, "net.ralrilor.bookmory/status").apply {
        b { _, result -> result.notImplemented() }
    }
}
