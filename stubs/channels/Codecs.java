// Stand-in for Flutter's StandardMethodCodec.INSTANCE (the MethodChannel stand-in carries calls as JSON).
package channels;

public final class Codecs {
    public static final CallCodec standard = CallCodec.INSTANCE;
}
