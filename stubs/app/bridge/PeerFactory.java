// Stand-in for androidx.webkit's lambda that creates a reply proxy's peer.
package app.bridge;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class PeerFactory implements Callable<Object> {
    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
    }

    @Override
    public Object call() {
        return new ReplyProxy();
    }
}
