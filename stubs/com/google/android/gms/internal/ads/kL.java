// Stand-in for protobuf-lite ByteString.Output: c() gives the bytes written.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public class kL extends ByteArrayOutputStream {
    public lL c() {
        return new lL(toByteArray());
    }
}
