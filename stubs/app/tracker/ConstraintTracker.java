// Stand-in for WorkManager's ConstraintTracker.
package app.tracker;

public class ConstraintTracker {
    public Object currentState;
}
