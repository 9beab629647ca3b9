// Stand-in for the measurement SDK's flag registry: the registered flags and those read by name
// (library code no registry serves).
package app.measure;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final Flag ENGAGEMENT_INTERVAL = new Flag("measurement.session.engagement_interval", 3600000L);
    public static final Flag reconnectDelay = new Flag("measurement.service_client.reconnect_millis", 1000L);
    public static final Flag lookupFlag = new Flag("measurement.config.app_lookup", "");
    public static final Flag SGTM_UPLOAD = new Flag("measurement.sgtm.upload", false);
    public static final Flag BATCH_UPLOAD_LATENCY = new Flag("measurement.sgtm.batch_upload_latency", 5000L);
    public static final Flag TRIGGER_URI_MAX_AGE = new Flag("measurement.rb.attribution.max_trigger_uri_age", 86400000L);
    public static final Flag UPLOAD_DELAY = new Flag("measurement.upload.initial_delay", 5000L);
    /**
     * Only seven flags are listed here; the SDK's own flag registry holds many more.
     */
    public static final List<Flag> flags = Collections.unmodifiableList(Arrays.asList(ENGAGEMENT_INTERVAL, reconnectDelay,
            lookupFlag, SGTM_UPLOAD, BATCH_UPLOAD_LATENCY, TRIGGER_URI_MAX_AGE, UPLOAD_DELAY));
}
