// Stand-in for Flutter's BasicMessageChannel.MessageHandler and BasicMessageChannel.Reply.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    /** Handles a decoded message and answers through reply. */
    public interface MessageHandler {
        void onMessage(Object message, com.google.android.gms.internal.ads.mm reply);
    }

    /** Receives the decoded answer to a message. */
    public interface Reply {
        void reply(Object reply);
    }
}
