// Stand-in for the compute function that stores a flag configuration's new bytes under its name.
package com.google.android.gms.internal.measurement;

import java.util.function.BiFunction;

public final class g6_2 implements BiFunction<Object, Object, Object> {
    private final byte[] bytes;

    public g6_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object apply(Object name, Object previous) {
        return bytes;
    }
}
