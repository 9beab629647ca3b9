// Stand-in for the measurement SDK's service binder stub (library code no registry serves).
package app.measure;

public class ServiceStub {
    public MeasurementService service;

    public ServiceStub(MeasurementService service) {
        this.service = service;
    }
}
