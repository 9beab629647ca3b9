// Stand-in (Flutter engine): receives a binary message sent on a channel and may reply to it.
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
}
