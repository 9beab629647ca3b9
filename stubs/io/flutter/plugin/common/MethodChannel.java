// Stand-in for Flutter's MethodChannel over a BinaryMessenger, with the JSON method codec: a call
// is the JSON object {"method": name, "args": arguments}; a reply is the envelope that
// IncomingCallResult writes.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import messaging.BinaryMessenger;
import messaging.JsonCodec;

public class MethodChannel {
    /** Handles the method calls that arrive on a channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** One answer to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler of incoming calls, or removes it with null. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            Map<?, ?> call = (Map<?, ?>) JsonCodec.INSTANCE.decodeMessage(message);
            handler.onMethodCall(new MethodCall((String) call.get("method"), call.get("args")), new IncomingCallResult(reply));
        }, null);
    }

    /** Calls a method on the Dart side; result, if given, gets the answer. */
    public void invokeMethod(String method, Object arguments, Result result) {
        messenger.send(name, encodeCall(method, arguments), result == null ? null : reply -> decodeReply(reply, result));
    }

    public static ByteBuffer encodeCall(String method, Object arguments) {
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("method", method);
        call.put("args", arguments);
        return JsonCodec.INSTANCE.encodeMessage(call);
    }

    public static void decodeReply(ByteBuffer reply, Result result) {
        List<?> envelope = (List<?>) JsonCodec.INSTANCE.decodeMessage(reply);
        if (envelope == null) {
            result.notImplemented();
        } else if (envelope.size() == 1) {
            result.success(envelope.get(0));
        } else {
            result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        }
    }
}
