// Stand-in for the Ads helper that makes random id bytes (library code no registry serves).
package com.google.android.gms.internal.ads;

import java.security.SecureRandom;

public final class pl {
    public static byte[] s() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
