// Stand-in for the measurement SDK's logger (library code no registry serves): errorLog keeps the lines logged to it.
package app.measure;

import java.util.ArrayList;
import java.util.List;

public class MeasurementLogger extends EventLogger {
    public final Level errorLog = new Level();

    public static final class Level {
        public final List<String> lines = new ArrayList<>();

        public void log(String message) {
            lines.add(message);
        }

        public void logWithCause(Exception cause, String message) {
            lines.add(message + ": " + cause);
        }
    }
}
