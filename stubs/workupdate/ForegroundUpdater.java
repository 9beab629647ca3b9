// Stand-in for WorkManager's foreground updater: the work states by id, the processor, and the
// executor it submits on (library code no registry serves).
package workupdate;

import app.executor.WorkExecutor;
import foreground.ForegroundProcessor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import work.WorkState;

public final class ForegroundUpdater {
    public final WorkStates workStates = new WorkStates();
    public ForegroundProcessor processor;
    public WorkExecutor executor;

    public static final class WorkStates {
        public final Map<String, WorkState> states = new ConcurrentHashMap<>();

        public WorkState getState(String id) {
            return states.get(id);
        }
    }
}
