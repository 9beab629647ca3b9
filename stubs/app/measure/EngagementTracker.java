// Stand-in for the measurement SDK's session/engagement component (library code no registry serves).
package app.measure;

public class EngagementTracker {
    public Object host;

    public EngagementTracker(Object host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public void checkActive() {
        MeasurementHost.verifyReady(host);
    }
}
