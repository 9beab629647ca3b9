// Stand-in for the Flutter engine's mouse-cursor and spell-check channel handlers (the engine is
// served by no registry): no platform handler is attached, so every call is answered with
// notImplemented.
package handlers;

import N6.n_2;
import N6.o_2;
import N6.p_2;

public final class PlatformCallHandler implements o_2 {
    public PlatformCallHandler(Object owner, int kind) {
    }

    @Override
    public void onMethodCall(n_2 call, p_2 result) {
        result.notImplemented();
    }
}
