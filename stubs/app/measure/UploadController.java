// Stand-in for the measurement SDK's upload controller: its components, the count of them initialized
// against the count expected, and the pending uploads processed.
package app.measure;

import app.upload.UploadListener;
import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController {
    public final Object host;
    public UploadListener uploadListener;
    public MeasurementStore store;
    public ConfigProvider configProvider;
    public UploadState uploadState;
    public RequestBuilder requestBuilder;
    public EventFilter eventFilter;
    public BatchPlanner batchPlanner;
    public UploadScheduler scheduler;
    public int initializedCount;
    public int expectedCount = 5;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public int processed;
    private final MeasurementWorker worker = new MeasurementWorker();
    private final MeasurementConfig config = new MeasurementConfig();
    private final EventLogger logger = new EventLogger();

    public UploadController(Object host) {
        this.host = host;
    }

    public void processPending() {
        processed++;
    }

    public MeasurementWorker getWorker() {
        return worker;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public EventLogger getLogger() {
        return logger;
    }

    public Object getClock() {
        return java.time.Clock.systemUTC();
    }

    public static void requireInitialized(MeasurementStore store) {
        MeasurementService.requireReady(store);
    }
}
