// Stand-in for the measurement SDK's client of its service (library code no registry serves).
package app.measure;

public class MeasurementClient {
    public final MeasurementService service;

    public MeasurementClient(MeasurementService service) {
        this.service = service;
    }
}
