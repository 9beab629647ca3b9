// Stand-in (Flutter engine): the reply to a binary message; null means no answer.
package messaging;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}
