// Stand-in for Flutter's StandardMethodCodec (the MethodChannel stand-in carries calls as JSON) (library code no registry serves).
package channels;

public final class CallCodec {
    public static final CallCodec INSTANCE = new CallCodec();
}
