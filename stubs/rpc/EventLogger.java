// Stand-in for gRPC's ChannelLogger: it keeps each formatted line.
package rpc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<String> lines = new ArrayList<>();

    public void log(LogSeverity severity, String format, Object... args) {
        lines.add(severity + " " + MessageFormat.format(format, args));
    }
}
