// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext: the stream and encoder tables.
package encoding;

import encoders.TypedEncoder;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class ProtoEncoderContext {
    public final ByteArrayOutputStream output;
    public final HashMap<Object, Object> objectEncoders;
    public final HashMap<Object, Object> valueEncoders;
    public final TypedEncoder fallbackEncoder;

    public ProtoEncoderContext(ByteArrayOutputStream output, HashMap<Object, Object> objectEncoders,
            HashMap<Object, Object> valueEncoders, TypedEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
