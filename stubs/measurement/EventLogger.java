// Stand-in for app-measurement's event logger: it keeps each logged event.
package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, Bundle params, String name) {
        events.add(new Object[] {origin, params, name});
    }
}
