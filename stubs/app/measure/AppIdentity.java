// Stand-in for the measurement SDK's app identity: the app id, an override id, and the instance id reset makes anew.
package app.measure;

import java.util.UUID;

public class AppIdentity {
    public String appId;
    public String overrideId;
    public String instanceId = UUID.randomUUID().toString();

    public String getAppId() {
        return appId;
    }

    public void reset() {
        instanceId = UUID.randomUUID().toString();
    }
}
