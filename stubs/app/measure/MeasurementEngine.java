// Stand-in for the measurement SDK's service-side engine: app infos by app id and conditional
// properties by app id and name.
package app.measure;

import java.util.HashMap;
import java.util.Map;

public class MeasurementEngine {
    public final Map<String, AppInfo> apps = new HashMap<>();
    public final Map<String, ConditionalProperty> properties = new HashMap<>();

    public void ensureInitialized() {
    }

    public AppInfo findAppInfo(String appId) {
        return apps.get(appId);
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        properties.put(property.appId + "/" + property.userProperty.name, property);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        properties.remove(property.appId + "/" + property.userProperty.name);
    }

    public void handleAppInfo(AppInfo appInfo) {
    }
}
