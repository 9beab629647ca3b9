// Stand-in for Crashlytics' report JSON transform.
package crash.json;

import crash.model.CrashReport;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJson {
    public static final Encoder ENCODER = new Encoder();

    public static final class Encoder {
        public String encode(CrashReport report) {
            try {
                // Only two fields are written; Crashlytics encodes the whole report.
                return new JSONObject().put("sdkVersion", report.sdkVersion).put("session", report.sessionId).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
