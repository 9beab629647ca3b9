// Stand-in for the measurement SDK's config component: flags read through their registry, per-app
// values over the flags' own, the sGTM upload url and its provider (library code no registry serves).
package app.measure;

import java.util.HashMap;
import java.util.Map;

public class MeasurementConfig {
    public boolean flagSet;
    public boolean serviceSide;
    public String uploadUrl;
    public ConfigProvider provider;
    public final Map<String, Map<String, Object>> perApp = new HashMap<>();

    public boolean isFlagSet() {
        return flagSet;
    }

    public boolean isServiceSide() {
        return serviceSide;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return (Boolean) flag.get(null);
    }

    public Object getValue(String appId, Flag flag) {
        Map<String, Object> values = perApp.get(appId);
        Object value = values == null ? null : values.get(flag.key);
        return value != null ? value : flag.get(null);
    }

    public long getLong(String appId, Flag flag) {
        return (Long) flag.get(null);
    }
}
