// Stand-in for CameraX's CameraX instance: its lock, scheduler handler, init state and futures.
package camera;

import android.os.Handler;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Future;

public final class CameraRuntime {
    public final Object lock = new Object();
    public final Handler schedulerHandler;
    public InitState initState = InitState.UNINITIALIZED;
    public Object initTask;
    public ListenableFuture<?> shutdownFuture;

    public CameraRuntime(Handler schedulerHandler) {
        this.schedulerHandler = schedulerHandler;
    }

    public static void cancelInit(Object initTask) {
        if (initTask instanceof Future) {
            ((Future<?>) initTask).cancel(true);
        }
    }
}
