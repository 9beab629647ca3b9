// Stand-in for androidx.webkit's lambda that creates a reply proxy's peer.
package app.bridge;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class PeerFactory implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;

    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy(boundary);
    }
}
