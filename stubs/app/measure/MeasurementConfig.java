// Stand-in for the measurement SDK's config component (library code no registry serves).
package app.measure;

public class MeasurementConfig {
    public boolean flagSet;

    public boolean isFlagSet() {
        return flagSet;
    }
}
