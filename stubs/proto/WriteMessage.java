// Stand-in for Firestore's Write proto: here it carries the document name, serialized as UTF-8.
package proto;

import com.google.protobuf.h0_2;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public final class WriteMessage {
    public final String document;

    public WriteMessage(String document) {
        this.document = document;
    }

    public byte[] toByteArray() {
        return document.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Unlike the protobuf parser, which reads zero bytes as an empty message, this throws.
     */
    public static WriteMessage parseFrom(byte[] bytes) throws h0_2 {
        if (bytes.length == 0) {
            throw new h0_2("Write message is empty");
        }
        try {
            return new WriteMessage(StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString());
        } catch (CharacterCodingException e) {
            throw new h0_2("Write message is not valid: " + e);
        }
    }
}
