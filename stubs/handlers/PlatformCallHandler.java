// Stand-in for the Flutter engine's mouse-cursor and spell-check channel handlers (the engine is
// served by no registry): no platform handler is attached, so every call is answered with
// notImplemented.
package handlers;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class PlatformCallHandler implements MethodChannel.MethodCallHandler {
    public PlatformCallHandler(Object owner, int kind) {
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
