// Stand-in for protobuf-lite ByteString: its bytes; b is the empty one.
package com.google.android.gms.internal.ads;

public class lL {
    public static final jL b = new jL(new byte[0]);
    public final byte[] bytes;

    public lL(byte[] bytes) {
        this.bytes = bytes;
    }
}
