// Stand-in for Guava's BaseEncoding (URL-safe base64, no padding) as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Base64;

public final class iD {
    public static final iD d = new iD();

    public String g(byte[] bytes, int length) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOf(bytes, length));
    }
}
