// Stand-in for the Flutter engine's default system-channel handler (the engine is served by no
// registry): it answers every call with notImplemented.
package basichandlers;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class SimpleCallHandler implements MethodChannel.MethodCallHandler {
    public SimpleCallHandler(int kind) {
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
