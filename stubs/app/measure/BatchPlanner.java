// Stand-in for the measurement SDK's upload batch planner; initialize() counts it on its controller.
package app.measure;

public class BatchPlanner {
    public final UploadController controller;

    public BatchPlanner(UploadController controller) {
        this.controller = controller;
    }

    public void initialize() {
        controller.initializedCount++;
    }
}
