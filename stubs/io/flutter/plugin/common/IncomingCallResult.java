// Stand-in (Flutter engine): the Result that a MethodChannel hands to its handler. It encodes the
// answer as a JSON envelope and sends it back through the binary reply: [result] for success,
// [code, message, details] for an error, nothing for notImplemented.
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;
import messaging.BinaryReply;
import messaging.JsonCodec;

public final class IncomingCallResult implements results.PendingResult {
    private final BinaryReply reply;

    public IncomingCallResult(BinaryReply reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.reply(JsonCodec.INSTANCE.encodeMessage(Collections.singletonList(result)));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.reply(JsonCodec.INSTANCE.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails)));
    }

    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}
