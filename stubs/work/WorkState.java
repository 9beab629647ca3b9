// Stand-in for WorkManager's work state; the last three are finished (library code no registry serves).
package work;

public enum WorkState {
    ENQUEUED, RUNNING, BLOCKED, SUCCEEDED, FAILED, CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
