// Stand-in for Mobile Ads' CSI event reporter (library code no registry serves): it keeps the name of each event reported.
package app.task;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public final class EventReporter {
    public static final List<String> reported = new ArrayList<>();

    public static void report(Object sink, String event, Pair[] params) {
        reported.add(event);
    }
}
