// Stand-in for the measurement SDK's event logger: keeps each logged event as {origin, name, params}
// (library code no registry serves).
package app.measure;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class EventRecorder {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, Bundle params, String name) {
        events.add(new Object[] {origin, name, params});
    }
}
