// Stand-in for the Flutter engine's BinaryMessenger (the engine is not served by any registry).
// setMessageHandler sets a channel's handler, send sends a message to the other side,
// makeBackgroundTaskQueue makes a task queue.
package messaging;

import java.nio.ByteBuffer;
import queue.TaskQueue;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MessageHandler handler, TaskQueue taskQueue);

    void setMessageHandler(String channel, MessageHandler handler);

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply reply);

    TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options);
}
