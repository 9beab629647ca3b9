// Stand-in for webview_flutter_android's pigeon InstanceManager: host objects known to Dart, each under its identifier.
package flutter.webview;

import java.util.IdentityHashMap;
import java.util.Map;

public class InstanceManager {
    /**
     * Entries are held strongly and never removed, unlike pigeon's manager, which tracks weak
     * references.
     */
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public synchronized long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        return identifier;
    }

    public synchronized Long getIdentifierForStrongReference(Object instance) {
        return identifiers.get(instance);
    }
}
