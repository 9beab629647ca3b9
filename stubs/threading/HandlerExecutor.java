// Stand-in for WorkManager's main-thread executor: posts each task to the main looper.
package threading;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HandlerExecutor(Object owner, int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
