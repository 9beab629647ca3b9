// Stand-in for CameraX's shutdown resolver: finishes the runtime's shutdown and completes the future.
package resolvers;

import camera.CameraRuntime;
import java.util.concurrent.CompletableFuture;

public final class FutureResolver {
    private final CameraRuntime runtime;
    private final int kind;

    public FutureResolver(CameraRuntime runtime, int kind) {
        this.runtime = runtime;
        this.kind = kind;
    }

    public void attach(CompletableFuture<Object> completer) {
        runtime.schedulerHandler.post(() -> {
            runtime.schedulerHandler.removeCallbacksAndMessages(null);
            completer.complete(null);
        });
    }
}
