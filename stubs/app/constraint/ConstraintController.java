// Stand-in for WorkManager's ConstraintController: the value last tracked and its callback.
package app.constraint;

public class ConstraintController {
    public Object currentValue;
    public Object callback;

    public void updateCallback(Object callback, Object value) {
    }
}
