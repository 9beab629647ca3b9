// Stand-in for Flutter's BasicMessageChannel.MessageHandler: handles a decoded message and answers through reply.
package N6;

public interface b_2 {
    void e(Object message, com.google.android.gms.internal.ads.mm reply);
}
