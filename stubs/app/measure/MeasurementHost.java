// Stand-in for the measurement SDK's host object that owns its components (library code no registry serves).
package app.measure;

public class MeasurementHost {
    public boolean enabled = true;
    public LogReporter logger = new LogReporter();
    public MeasurementPrefs prefs = new MeasurementPrefs();
    public MeasurementConfig config = new MeasurementConfig();
    public ScreenTracker screenTracker = new ScreenTracker();
    public EventRecorder eventRecorder = new EventRecorder();
    public MeasurementUtils utils = new MeasurementUtils();
    public MeasurementFacade facade = new MeasurementFacade();
    public AppIdentity identity = new AppIdentity();
    public ServiceClient serviceClient = new ServiceClient();

    public boolean isEnabled() {
        return enabled;
    }

    public AppIdentity identity() {
        return identity;
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    public static void verifyInitialized(Object component) {
        verifyReady(component);
    }

    public static void verifyStarted(Object component) {
        verifyReady(component);
    }

    public static void verifyReady(Object component) {
        MeasurementService.requireReady(component);
    }
}
