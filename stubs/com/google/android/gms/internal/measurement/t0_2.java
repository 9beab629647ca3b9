// Stand-in for protobuf-lite's InvalidProtocolBufferException (measurement shading).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class t0_2 extends IOException {
    public t0_2(String message) {
        super(message);
    }
}
