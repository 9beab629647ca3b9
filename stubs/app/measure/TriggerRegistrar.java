// Stand-in for the measurement SDK's trigger-URI registrar: its host and the task pending.
package app.measure;

public class TriggerRegistrar {
    public Object host;
    public DelayedTask pendingTask;

    public TriggerRegistrar(Object host) {
        this.host = host;
    }

    public void checkOnWorker() {
    }

    public void ensureInitialized() {
    }
}
