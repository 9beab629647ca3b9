// Stand-in for the measurement SDK's logger: each level keeps the lines logged at it (library code no registry serves).
package app.measure;

import java.util.ArrayList;
import java.util.List;

public class LogReporter {
    public final Level verbose = new Level();
    public final Level debug = new Level();
    public final Level warn = new Level();
    public final Level error = new Level();

    public static final class Level {
        public final List<String> lines = new ArrayList<>();

        public void log(String message) {
            lines.add(message);
        }

        public void logWith(Throwable cause, String message) {
            lines.add(message + ": " + cause);
        }

        public void logValue(long value, String message) {
            lines.add(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            lines.add(message + ": " + first + ", " + second);
        }

        public void logMessage(String message, Object first, Object second, Object third) {
            lines.add(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
