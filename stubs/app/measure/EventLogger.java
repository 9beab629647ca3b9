// Stand-in for the measurement SDK's logger as RunnableDispatcher reads it: each level keeps its lines.
package app.measure;

import java.util.ArrayList;
import java.util.List;

/**
 * Each level keeps its lines in memory, while the SDK's logger writes them to the Android log.
 */
public class EventLogger {
    public final Level error = new Level();
    public final Level warning = new Level();
    public final Level info = new Level();
    public final Level debug = new Level();
    public final Level verbose = new Level();

    public static final class Level {
        public final List<String> lines = new ArrayList<>();

        public void log(String message) {
            lines.add(message);
        }

        public void logValue(Object value, String message) {
            lines.add(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            lines.add(message + ": " + first + ", " + second);
        }
    }
}
