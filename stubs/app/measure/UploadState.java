// Stand-in for the measurement SDK's upload state store; initialize() counts it on its controller.
package app.measure;

public class UploadState {
    public final UploadController controller;
    public final LongSetting firstRunTime = new LongSetting();

    public UploadState(UploadController controller) {
        this.controller = controller;
    }

    public void initialize() {
        controller.initializedCount++;
    }
}
