// Stand-in for the measurement SDK's trigger registration runnable (service work, not modelled).
package app.measure;

public final class TriggerTask implements Runnable {
    public TriggerTask(TriggerRegistrar registrar, int kind) {
    }

    @Override
    public void run() {
    }
}
