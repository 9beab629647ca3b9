// Stand-in for gRPC's ConnectionClientTransport: its log id and attributes.
package rpcinternal;

import java.util.HashMap;
import java.util.Map;

public class ConnectionTransport {
    public static final class LogId {
        public final long id;

        public LogId(long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "transport<" + id + ">";
        }
    }

    private final LogId logId;
    public final Map<String, Object> attributes = new HashMap<>();

    public ConnectionTransport(long id) {
        this.logId = new LogId(id);
    }

    public LogId getLogId() {
        return logId;
    }

    /**
     * gRPC returns an immutable Attributes object; this returns the mutable map itself.
     */
    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
