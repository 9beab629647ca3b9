// Stand-in for Flutter's BasicMessageChannel (the engine is served by no registry): a named channel with a codec on the executor's messenger.
package channels;

import io.flutter.embedding.engine.dart.DartExecutor;
import messaging.BinaryMessenger;
import messaging.JsonCodec;
import queue.TaskQueue;

public class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final JsonCodec codec;

    public BasicMessageChannel(DartExecutor executor, String name, JsonCodec codec, TaskQueue taskQueue, int flags) {
        this.messenger = executor.f;
        this.name = name;
        this.codec = codec;
    }
}
