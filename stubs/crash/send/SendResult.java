// Stand-in for Crashlytics' report with its session id and file.
package crash.send;

import java.io.File;

public class SendResult {
    public final Object report;
    public final File file;

    public SendResult(Object report, File file) {
        this.report = report;
        this.file = file;
    }
}
