// Stand-in for WorkManager's WorkSpec: its id and whether its constraints hold.
package app.work.model;

public class WorkItem {
    public final String id;
    public boolean constraintsMet;

    public WorkItem(String id, boolean constraintsMet) {
        this.id = id;
        this.constraintsMet = constraintsMet;
    }
}
