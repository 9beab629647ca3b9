// Stand-in for firebase-encoders' Encoder<T, ObjectEncoderContext>.
package encoders;

import encoding.ProtoEncoderContext;
import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, ProtoEncoderContext context) throws IOException;
}
