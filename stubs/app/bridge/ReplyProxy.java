// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: the peer of a reply proxy boundary object.
package app.bridge;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class ReplyProxy {
    public final IsomorphicObjectBoundaryInterface boundary;

    public ReplyProxy(IsomorphicObjectBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
