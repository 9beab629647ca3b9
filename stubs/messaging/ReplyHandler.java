// Stand-in for the Flutter engine's BasicMessageChannel.Reply under the name the key-event code uses;
// as an N6.c_2 its reply goes to onKeyHandled.
package messaging;

public interface ReplyHandler extends N6.c_2 {
    void onKeyHandled(Object reply);

    @Override
    default void d(Object reply) {
        onKeyHandled(reply);
    }
}
