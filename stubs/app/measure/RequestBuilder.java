// Stand-in for the measurement SDK's upload request builder; initialize() counts it on its controller.
package app.measure;

public class RequestBuilder {
    public final UploadController controller;

    public RequestBuilder(UploadController controller) {
        this.controller = controller;
    }

    public void initialize() {
        controller.initializedCount++;
    }
}
