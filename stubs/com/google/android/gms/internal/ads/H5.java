// Stand-in for protobuf-lite's ByteString.copyFrom as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class H5 {
    public static byte[] e(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
