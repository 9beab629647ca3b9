// Stand-in for the measurement SDK's core as app.task reads it: its components, and per-app config
// values over the flags' own.
package app.measure;

import java.util.HashMap;
import java.util.Map;

public class MeasurementCore {
    public boolean enabled = true;
    public MeasurementLog logger = new MeasurementLog();
    public MeasurementUtils utils = new MeasurementUtils();
    public final Config config = new Config();
    public MeasurementFacade facade = new MeasurementFacade();
    public AppIdentity identity = new AppIdentity();
    public ServiceClient serviceClient = new ServiceClient();

    public static final class Config {
        public final Map<String, Map<String, Object>> perApp = new HashMap<>();

        public Object getValue(String appId, Flag flag) {
            Map<String, Object> values = perApp.get(appId);
            Object value = values == null ? null : values.get(flag.key);
            return value != null ? value : flag.get(null);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AppIdentity identity() {
        return identity;
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    public static void requireLogger(MeasurementLog logger) {
        MeasurementService.requireReady(logger);
    }

    public static void requireUtils(MeasurementUtils utils) {
        MeasurementService.requireReady(utils);
    }

    public static void requireFacade(MeasurementFacade facade) {
        MeasurementService.requireReady(facade);
    }
}
