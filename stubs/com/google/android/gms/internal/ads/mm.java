// Stand-in (Flutter engine): the reply a BasicMessageChannel hands to its message handler; reply encodes
// the answer with the JSON codec and sends it back through the binary reply.
package com.google.android.gms.internal.ads;

import messaging.BinaryReply;
import messaging.JsonCodec;

public class mm implements io.flutter.plugin.common.BasicMessageChannel.Reply {
    private final BinaryReply reply;
    // As a FLAC seek table (EngagementTimer), b holds the sample positions.
    public Object b;

    public mm(BinaryReply reply) {
        this.reply = reply;
    }

    @Override
    public void reply(Object message) {
        reply.reply(JsonCodec.INSTANCE.encodeMessage(message));
    }
}
