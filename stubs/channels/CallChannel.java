// Stand-in for Flutter's MethodChannel in the form flags2 builds it; it is the N6 channel stand-in
// on the executor's messenger (the Flutter engine is served by no registry).
package channels;

import N6.o_2;
import N6.q_2;
import io.flutter.embedding.engine.dart.DartExecutor;
import messaging.BinaryMessenger;
import queue.TaskQueue;

public class CallChannel extends q_2 {
    public CallChannel(DartExecutor executor, String name, CallCodec codec, TaskQueue taskQueue) {
        super(executor.f, name);
    }

    public CallChannel(BinaryMessenger messenger, String name, CallCodec codec, TaskQueue taskQueue) {
        super(messenger, name);
    }

    public void setHandler(o_2 handler) {
        b(handler);
    }
}
