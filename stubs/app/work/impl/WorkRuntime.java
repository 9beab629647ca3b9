// Stand-in for WorkManager's WorkManagerImpl: its database of work specs by id.
package app.work.impl;

import android.content.Context;
import app.work.model.WorkItem;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkRuntime {
    private static final WorkRuntime INSTANCE = new WorkRuntime();
    public final Database database = new Database();

    /**
     * Context is ignored and this never throws; WorkManager may throw here when not yet
     * initialized.
     */
    public static WorkRuntime getInstance(Context context) {
        return INSTANCE;
    }

    public static final class Database {
        private final WorkSpecs workSpecs = new WorkSpecs();

        public WorkSpecs workSpecs() {
            return workSpecs;
        }
    }

    public static final class WorkSpecs {
        public final Map<String, WorkItem> items = new ConcurrentHashMap<>();

        public WorkItem getWorkItem(String id) {
            return items.get(id);
        }
    }
}
