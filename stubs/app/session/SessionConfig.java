// Stand-in for Crashlytics' settings session data (library code no registry serves).
package app.session;

public final class SessionConfig {
    public final int maxCustomExceptionEvents;

    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount, byte unused) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
