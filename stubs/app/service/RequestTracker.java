// Stand-in for an Ads request tracker: the ids of requests still pending.
package app.service;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTracker {
    public final State state = new State();

    public static final class State {
        public final Set<String> pendingIds = ConcurrentHashMap.newKeySet();
    }
}
