// Stand-in for the measurement SDK's upload scheduler: the delay of the upload last scheduled.
package app.measure;

public class UploadScheduler {
    public Object controller;
    public long scheduledDelay = -1;

    public UploadScheduler(UploadController controller) {
        this.controller = controller;
    }

    public void scheduleUpload(long delayMillis) {
        scheduledDelay = delayMillis;
    }
}
