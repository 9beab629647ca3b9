// Stand-in for a Flutter plugin's reply helpers.
package support;

import errors.ChannelError;
import replies.Reply;

public final class Replies {
    public static void success(Reply reply) {
        reply.success(null);
    }

    public static void error(Reply reply, ChannelError error) {
        reply.error(error);
    }
}
