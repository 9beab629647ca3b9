// Stand-in for the measurement SDK's upload listener of a controller.
package app.upload;

import app.measure.UploadController;

public class UploadListener {
    public UploadListener(UploadController controller) {
    }
}
