// Stand-in for WorkManager's Processor: the work ids it runs in the foreground (library code no registry serves).
package processing;

import foreground.ForegroundProcessor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import work.ForegroundDetails;

public class Processor implements ForegroundProcessor {
    public final Map<String, ForegroundDetails> foreground = new ConcurrentHashMap<>();

    public void startForeground(String workSpecId, ForegroundDetails details) {
        foreground.put(workSpecId, details);
    }
}
