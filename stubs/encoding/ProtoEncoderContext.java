// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext: its output stream.
package encoding;

import encoders.TypedEncoder;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class ProtoEncoderContext {
    public final ByteArrayOutputStream output;

    /**
     * The three encoder arguments are ignored here, unlike firebase-encoders-proto.
     */
    public ProtoEncoderContext(ByteArrayOutputStream output, HashMap<Object, Object> objectEncoders,
            HashMap<Object, Object> valueEncoders, TypedEncoder fallbackEncoder) {
        this.output = output;
    }
}
