// Stand-in for the measurement SDK's service client: the bound service, work queued until it is
// connected, and a count of completed calls (library code no registry serves).
package app.measure;

import android.content.ComponentName;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class ServiceClient {
    public RemoteMeasurementService remote;
    public Object host;
    public int completedCalls;
    public MeasurementService service;
    public Object core;
    public ScheduledExecutorService scheduler;
    public boolean serviceAvailable;
    public final List<Runnable> pending = new ArrayList<>();
    public final List<ConditionalProperty> sentProperties = new ArrayList<>();

    public void onCallComplete() {
        completedCalls++;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public AppInfo buildAppInfo(boolean full) {
        return new AppInfo();
    }

    public boolean isConnected() {
        return service != null;
    }

    public boolean isServiceAvailable() {
        return serviceAvailable;
    }

    /**
     * Unlike the SDK's client, this stub queues tasks without any limit and starts no connection
     * while disconnected.
     */
    public void runOrQueue(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void processPending() {
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void touch() {
    }

    public void sendConditionalProperty(ConditionalProperty property) {
        sentProperties.add(property);
    }

    public void onDisconnected(ComponentName name) {
        service = null;
    }
}
