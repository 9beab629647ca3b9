// Stand-in for the Flutter engine's default system-channel handler (the engine is served by no
// registry): it answers every call with notImplemented.
package basichandlers;

import N6.n_2;
import N6.o_2;
import N6.p_2;

public final class SimpleCallHandler implements o_2 {
    public SimpleCallHandler(int kind) {
    }

    @Override
    public void onMethodCall(n_2 call, p_2 result) {
        result.notImplemented();
    }
}
