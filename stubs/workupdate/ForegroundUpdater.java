// Stand-in for WorkManager's foreground updater: the work states by id and the processor (library code no registry serves).
package workupdate;

import foreground.ForegroundProcessor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import work.WorkState;

public final class ForegroundUpdater {
    public final WorkStates workStates = new WorkStates();
    public ForegroundProcessor processor;

    public static final class WorkStates {
        public final Map<String, WorkState> states = new ConcurrentHashMap<>();

        public WorkState getState(String id) {
            return states.get(id);
        }
    }
}
