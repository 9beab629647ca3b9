// Stand-in for the measurement SDK's flag registry: the registered flags and those read by name
// (library code no registry serves).
package app.measure;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final Flag ENGAGEMENT_INTERVAL = new Flag("measurement.session.engagement_interval", 3600000L);
    public static final Flag reconnectDelay = new Flag("measurement.service_client.reconnect_millis", 1000L);
    public static final List<Flag> flags = Collections.unmodifiableList(Arrays.asList(ENGAGEMENT_INTERVAL, reconnectDelay));
}
