// Stand-in for the measurement SDK's trigger registration runnable (service work, not modelled).
package app.measure;

public final class TriggerTask implements Runnable {
    public final TriggerRegistrar registrar;
    public final int kind;

    public TriggerTask(TriggerRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
