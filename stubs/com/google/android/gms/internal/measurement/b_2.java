// Stand-in for a measurement event: name (a), timestamp (b) and parameters (c); clone() copies deep.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public String a;
    public long b;
    public final HashMap<String, Object> c;

    public b_2(String a, long b, Map<String, Object> c) {
        this.a = a;
        this.b = b;
        this.c = c == null ? new HashMap<>() : new HashMap<>(c);
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, c);
    }
}
