// Stand-in for the Flutter engine's BinaryMessenger (the engine is not served by any registry).
// The method names are the ones the app's code uses: sendChannelMessage* sets a channel's handler,
// sendBinaryMessage* sends a message to the other side, lookupHandler makes a task queue.
package messaging;

import java.nio.ByteBuffer;
import queue.TaskQueue;

public interface BinaryMessenger {
    void sendChannelMessage(String channel, MessageHandler handler, TaskQueue taskQueue);

    void sendChannelMessageWithoutCallback(String channel, MessageHandler handler);

    void sendBinaryMessage(String channel, ByteBuffer message);

    void sendBinaryMessageWithCallback(String channel, ByteBuffer message, BinaryReply reply);

    TaskQueue lookupHandler(TaskQueueOptions options);
}
