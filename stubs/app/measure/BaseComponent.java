// Stand-in for the measurement SDK's component base: initialize() runs the component's init hook once,
// and the getters check that it ran (library code no registry serves).
package app.measure;

public abstract class BaseComponent {
    private boolean initialized;

    protected BaseComponent(MeasurementHost host) {
    }

    public abstract boolean collectDeviceInfo();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        collectDeviceInfo();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
