// Stand-in for WorkManager's ConstraintController: the value last tracked, and the values delivered to its callback.
package app.constraint;

import java.util.ArrayList;
import java.util.List;

public class ConstraintController {
    public Object currentValue;
    public Object callback;
    public final List<Object> delivered = new ArrayList<>();

    public void updateCallback(Object callback, Object value) {
        if (callback != null) {
            delivered.add(value);
        }
    }
}
