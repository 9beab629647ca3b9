// Stand-in for Flutter's BasicMessageChannel: send encodes a message with the channel's codec,
// sends it on the messenger and hands the decoded answer to the reply.
package channel;

import flutter.webview.PigeonCodec;
import messaging.BinaryMessenger;
import queue.TaskQueue;

public class ChannelSender {
    private final BinaryMessenger messenger;
    private final String name;
    private final PigeonCodec codec;

    public ChannelSender(BinaryMessenger messenger, String name, PigeonCodec codec, TaskQueue taskQueue, int unused) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, io.flutter.plugin.common.BasicMessageChannel.Reply reply) {
        messenger.send(name, codec.encodeMessage(message), reply == null ? null : answer -> reply.reply(codec.decodeMessage(answer)));
    }
}
