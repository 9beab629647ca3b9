// Stand-in for Flutter's BasicMessageChannel.Reply: receives the decoded answer to a message.
package N6;

public interface c_2 {
    void d(Object reply);
}
