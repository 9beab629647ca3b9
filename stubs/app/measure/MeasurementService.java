// Stand-in for the measurement SDK's service side: the trigger URIs it holds, once started (library code no registry serves).
package app.measure;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public boolean started;
    public final List<Object> triggerUris = new ArrayList<>();
    private final LogReporter log = new LogReporter();
    public Context context;
    public MeasurementLogger logger = new MeasurementLogger();

    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void checkStarted() {
        if (!started) {
            throw new IllegalStateException("Service not started");
        }
    }

    public List getTriggerUris(AppInfo appInfo, Bundle params) {
        return new ArrayList<>(triggerUris);
    }

    public LogReporter getLogger() {
        return log;
    }
}
