// Stand-in for Flutter's MethodChannel in the form flags2 builds it; it is the MethodChannel stand-in
// on the executor's messenger (the Flutter engine is served by no registry).
package channels;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.embedding.engine.dart.DartExecutor;
import messaging.BinaryMessenger;
import queue.TaskQueue;

public class CallChannel extends MethodChannel {
    public CallChannel(DartExecutor executor, String name, CallCodec codec, TaskQueue taskQueue) {
        super(executor.binaryMessenger, name);
    }

    public CallChannel(BinaryMessenger messenger, String name, CallCodec codec, TaskQueue taskQueue) {
        super(messenger, name);
    }

    public void setHandler(MethodChannel.MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }
}
