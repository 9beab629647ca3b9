// Stand-in for Remote Config's ConfigCacheClient: the stored container (activated values or
// defaults); c() reads it (getBlocking), put stores a new one.
package w5;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized ConfigContainer c() {
        return container;
    }

    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
