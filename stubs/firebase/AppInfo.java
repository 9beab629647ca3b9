// Stand-in for FirebaseApp as the heartbeat reads it: its storage key joins name and app id.
package firebase;

public final class AppInfo {
    public final String name;
    public final String applicationId;

    public AppInfo(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    public String getStorageKey() {
        return name + "+" + applicationId;
    }
}
