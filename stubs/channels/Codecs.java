// Stand-in for Flutter's StandardMethodCodec.INSTANCE (the N6 channel stand-in carries calls as JSON).
package channels;

public final class Codecs {
    public static final CallCodec standard = CallCodec.INSTANCE;
}
