// Stand-in for gRPC's InternalSubchannel: its executor, logger, channelz registry, listeners and
// the transports in use.
package rpcinternal;

import com.google.android.gms.internal.consent_sdk.C_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import rpc.CallStatus;
import rpc.EventLogger;

public class ManagedSubchannel {
    public static final class Registry {
        public final Map<Long, Object> entries = new HashMap<>();
    }

    public final C_2 executor = new C_2();
    public final EventLogger logger = new EventLogger();
    public final Registry registry = new Registry();
    public final List<Object> listeners = new ArrayList<>();
    public final Set<ConnectionTransport> inUse = new HashSet<>();
    /**
     * No such field exists in gRPC's InternalSubchannel; this stub's runnables append statuses and
     * "terminated" here in place of real transport handling.
     */
    public final List<Object> events = new ArrayList<>();

    public static Object describe(CallStatus status) {
        return status.description == null ? status.code : status.code + "(" + status.description + ")";
    }
}
