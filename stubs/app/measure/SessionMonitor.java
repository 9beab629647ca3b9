// Stand-in for the measurement SDK's session monitor: its host, whether the app is in the background, and its engagement timer.
package app.measure;

public class SessionMonitor {
    public Object host;
    public boolean inBackground;
    public EngagementTimer engagementTimer;

    public SessionMonitor(Object host, EngagementTimer engagementTimer) {
        this.host = host;
        this.engagementTimer = engagementTimer;
    }

    public void checkOnWorker() {
    }
}
