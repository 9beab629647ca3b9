// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: the peer of a reply proxy boundary object.
package app.bridge;

public class ReplyProxy {
}
