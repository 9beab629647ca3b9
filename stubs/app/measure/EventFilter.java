// Stand-in for the measurement SDK's event filter; initialize() counts it on its controller.
package app.measure;

public class EventFilter {
    public final UploadController controller;

    public EventFilter(UploadController controller, int kind) {
        this.controller = controller;
    }

    public void initialize() {
        controller.initializedCount++;
    }
}
