// Stand-in for WorkManager's WorkConstraintsTracker: constraints are met when every tracked item with the id has them met.
package app.work.constraints;

import android.content.Context;
import app.work.model.WorkItem;
import java.util.ArrayList;
import java.util.List;

public class ConstraintChecker {
    private final List<WorkItem> items = new ArrayList<>();

    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void setWorkItems(List<WorkItem> workItems) {
        items.clear();
        items.addAll(workItems);
    }

    public boolean areConstraintsMet(String id) {
        for (WorkItem item : items) {
            if (item.id.equals(id) && !item.constraintsMet) {
                return false;
            }
        }
        return true;
    }
}
