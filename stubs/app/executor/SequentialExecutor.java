// Stand-in for CameraX's SequentialExecutor: its task queue, worker state and drain count.
package app.executor;

import java.util.ArrayDeque;

public class SequentialExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public WorkerState state = WorkerState.IDLE;
    public long runCount;
}
