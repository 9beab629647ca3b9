// Stand-in for Flutter's BasicMessageChannel (the engine is served by no registry): a named channel with a codec on the executor's messenger; nothing is sent on it here.
package channels;

import io.flutter.embedding.engine.dart.DartExecutor;
import messaging.JsonCodec;
import queue.TaskQueue;

public class BasicMessageChannel {
    public BasicMessageChannel(DartExecutor executor, String name, JsonCodec codec, TaskQueue taskQueue, int flags) {
    }
}
