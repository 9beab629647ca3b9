// Stand-in for the measurement SDK's logger as app.task reads it: each level keeps its lines.
package app.measure;

import java.util.ArrayList;
import java.util.List;

public class MeasurementLog {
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
    }
}
