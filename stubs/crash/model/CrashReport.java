// Stand-in for Crashlytics' CrashlyticsReport: its SDK version and session id.
package crash.model;

public class CrashReport {
    public final String sdkVersion;
    public final String sessionId;

    public CrashReport(String sdkVersion, String sessionId) {
        this.sdkVersion = sdkVersion;
        this.sessionId = sessionId;
    }
}
