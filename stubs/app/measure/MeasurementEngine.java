// Stand-in for the measurement SDK's service-side engine: app infos by app id, conditional properties
// by app id and name, and the app infos handled.
package app.measure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasurementEngine {
    public boolean initialized;
    public final Map<String, AppInfo> apps = new HashMap<>();
    public final Map<String, ConditionalProperty> properties = new HashMap<>();
    public final List<AppInfo> handled = new ArrayList<>();

    public void ensureInitialized() {
        initialized = true;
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
        handled.add(appInfo);
    }
}
