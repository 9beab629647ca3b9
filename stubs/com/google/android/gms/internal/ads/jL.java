// Stand-in for protobuf-lite LiteralByteString.
package com.google.android.gms.internal.ads;

public class jL extends lL {
    public jL(byte[] bytes) {
        super(bytes);
    }
}
