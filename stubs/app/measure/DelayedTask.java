// Stand-in for the measurement SDK's delayed task: the delay now scheduled, -1 when none (library code no registry serves).
package app.measure;

public class DelayedTask {
    public long scheduledDelay = -1;

    public void cancel() {
        scheduledDelay = -1;
    }

    public void schedule(long delayMillis) {
        scheduledDelay = delayMillis;
    }
}
