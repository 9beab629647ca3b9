// Stand-in for CameraX's main-thread executor provider (library code no registry serves).
package shared;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    private static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    public static Executor get() {
        return MAIN;
    }
}
