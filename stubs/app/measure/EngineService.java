// Stand-in for the measurement SDK's service that owns the engine.
package app.measure;

public class EngineService {
    public MeasurementEngine engine;

    public EngineService(MeasurementEngine engine) {
        this.engine = engine;
    }
}
