// Stand-in for the measurement SDK's config component: flags read through their registry, the sGTM
// upload url and its provider (library code no registry serves).
package app.measure;

public class MeasurementConfig {
    public boolean flagSet;
    public boolean serviceSide;
    public String uploadUrl;
    public ConfigProvider provider;

    public boolean isFlagSet() {
        return flagSet;
    }

    public boolean isServiceSide() {
        return serviceSide;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return (Boolean) flag.get(null);
    }

    public long getLong(String appId, Flag flag) {
        return (Long) flag.get(null);
    }
}
