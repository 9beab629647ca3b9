// Stand-in for the Flutter engine's BasicMessageChannel.Reply under the name the key-event code uses;
// as a BasicMessageChannel.Reply its reply goes to onKeyHandled.
package messaging;

public interface ReplyHandler extends io.flutter.plugin.common.BasicMessageChannel.Reply {
    void onKeyHandled(Object reply);

    @Override
    default void reply(Object reply) {
        onKeyHandled(reply);
    }
}
