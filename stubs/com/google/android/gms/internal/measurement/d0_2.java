// Stand-in for protobuf-lite's stream wrapper used while parsing.
package com.google.android.gms.internal.measurement;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class d0_2 {
    private d0_2() {
    }

    public static InputStream d(InputStream stream) {
        return new BufferedInputStream(stream);
    }
}
