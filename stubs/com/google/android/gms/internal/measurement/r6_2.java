// Stand-in for Phenotype's flag-update message: field 1 repeats the changed flag names.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class r6_2 {
    private final List<String> names = new ArrayList<>();

    /**
     * Ignores the registry and drops unknown fields, whereas protobuf-lite's parser uses the
     * registry for extensions and keeps unknown fields.
     */
    public static r6_2 u(byte[] bytes, Z_2 registry) throws t0_2 {
        r6_2 message = new r6_2();
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (WireFormat.getTagFieldNumber(tag) == 1 && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    message.names.add(input.readStringRequireUtf8());
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
        } catch (IOException e) {
            throw new t0_2(e.getMessage());
        }
        return message;
    }

    public Collection<String> t() {
        return names;
    }
}
