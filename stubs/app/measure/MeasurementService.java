// Stand-in for the measurement SDK's service side: the trigger URIs it holds, once started, its
// components, and the app infos reported backgrounded (library code no registry serves).
package app.measure;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public boolean started;
    public final List<Object> triggerUris = new ArrayList<>();
    private final LogReporter log = new LogReporter();
    public Context context;
    public MeasurementLogger logger = new MeasurementLogger();
    public MeasurementWorker worker = new MeasurementWorker();
    public MeasurementPrefs prefs = new MeasurementPrefs();
    public MeasurementConfig config = new MeasurementConfig();
    public MeasurementUtils utils = new MeasurementUtils();
    public TriggerRegistrar triggerRegistrar;
    public UploadScheduler uploadScheduler;
    public ServiceClient serviceClient;
    public final List<AppInfo> backgrounded = new ArrayList<>();

    public static void checkInitialized(MeasurementLogger logger) {
        requireReady(logger);
    }

    /**
     * This stub checks only for null, while the SDK also throws when a created component has not
     * yet been initialized.
     */
    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        requireReady(component);
    }

    public static void requireActive(TriggerRegistrar registrar) {
        requireReady(registrar);
    }

    public static void requirePresent(UploadScheduler scheduler) {
        requireReady(scheduler);
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public void onAppBackgrounded(AppInfo appInfo) throws RemoteException {
        backgrounded.add(appInfo);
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
