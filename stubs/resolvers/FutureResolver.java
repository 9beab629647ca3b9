// Stand-in for CameraX's shutdown resolver: finishes the runtime's shutdown and completes the future.
package resolvers;

import camera.CameraRuntime;
import concurrent.Completer;
import concurrent.Resolver;

public final class FutureResolver implements Resolver {
    private final CameraRuntime runtime;

    public FutureResolver(CameraRuntime runtime, int kind) {
        this.runtime = runtime;
    }

    @Override
    public Object attach(Completer<?> completer) {
        runtime.schedulerHandler.post(() -> {
            runtime.schedulerHandler.removeCallbacksAndMessages(null);
            completer.set(null);
        });
        return null;
    }
}
