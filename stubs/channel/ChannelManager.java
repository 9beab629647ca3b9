// Stand-in for the transport library's channel manager (library code no registry serves).
package channel;

import channelapi.TerminationEvent;
import com.google.android.gms.internal.firebase_auth_api.StreamTracker;

public class ChannelManager {
    public StreamTracker streamTracker;
    public TerminationListener terminationListener;

    public interface TerminationListener {
        void onTerminated(TerminationEvent event);
    }
}
