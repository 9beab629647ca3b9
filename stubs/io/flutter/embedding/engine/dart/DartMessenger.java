// Stand-in for the Flutter engine's messenger. It plays the Dart side of every channel: the app's
// handlers are kept per channel, Dart's calls are sent to them with invokeMethod, and every message
// the app sends to Dart is recorded so it can be read back (sent, sentMethodCalls).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import messaging.BinaryMessenger;
import messaging.BinaryReply;
import messaging.JsonCodec;
import messaging.MessageHandler;
import messaging.TaskQueueOptions;
import queue.TaskQueue;

public class DartMessenger implements BinaryMessenger {

    /** A message the app sent to Dart. */
    public static final class Message {
        public final String channel;
        public final ByteBuffer data;

        Message(String channel, ByteBuffer data) {
            this.channel = channel;
            this.data = data;
        }

        /** The message read as a method call of the JSON method codec. */
        public MethodCall asMethodCall() {
            Map<?, ?> call = (Map<?, ?>) JsonCodec.INSTANCE.decodeMessage(data.duplicate());
            return new MethodCall((String) call.get("method"), call.get("args"));
        }
    }

    private final Map<String, MessageHandler> handlers = new HashMap<>();
    public final List<Message> sent = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, MessageHandler handler, TaskQueue taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        setMessageHandler(channel, handler, null);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    /** Dart answers nothing to the app's messages: a reply, if asked for, is empty. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        sent.add(new Message(channel, message));
        if (reply != null) {
            reply.reply(null);
        }
    }

    @Override
    public TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options) {
        return new TaskQueue() {
        };
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** Dart sends a binary message to the app's handler of channel; reply gets the answer. */
    public void sendToApp(String channel, ByteBuffer message, BinaryReply reply) {
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    /** Dart calls a method on a method channel; result gets the answer. */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        sendToApp(channel, MethodChannel.encodeCall(method, arguments), reply -> MethodChannel.decodeReply(reply, result));
    }

    /** The method calls the app sent to Dart on channel, in order. */
    public List<MethodCall> sentMethodCalls(String channel) {
        List<MethodCall> calls = new ArrayList<>();
        for (Message message : sent) {
            if (message.channel.equals(channel)) {
                calls.add(message.asMethodCall());
            }
        }
        return calls;
    }
}
