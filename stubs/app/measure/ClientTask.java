// Stand-in for the measurement SDK's client runnable (kind 0: reconnect to the service; the service is not modelled).
package app.measure;

public final class ClientTask implements Runnable {
    public final ServiceClient client;

    public ClientTask(ServiceClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
