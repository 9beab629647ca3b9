// Stand-in for Firestore's byte-string helpers (library code no registry serves).
package util;

import com.google.protobuf.ByteString;

public final class ByteUtil {
    // Unsigned byte order; a prefix sorts first.
    public static int compare(ByteString left, ByteString right) {
        return ByteString.unsignedLexicographicalComparator().compare(left, right);
    }

    public static String toDebugString(ByteString bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes.size(); i++) {
            hex.append(String.format("%02x", bytes.byteAt(i) & 0xff));
        }
        return hex.toString();
    }
}
