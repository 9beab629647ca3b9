// Stand-in for the measurement SDK's app-backgrounded event: its lifecycle and times.
package app.measure;

public class BackgroundTransition {
    public final Lifecycle lifecycle = new Lifecycle();
    public long engagementTime;
    public long timestampMillis;

    public static final class Lifecycle {
        public Object monitor;
    }
}
