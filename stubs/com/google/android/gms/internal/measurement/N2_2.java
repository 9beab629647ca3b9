// Stand-in for the measurement SDK's merged holder N2_2: kind 1 holds the flag source every flag
// factory reads (a), kind 0 a listener list (the lazily made registry c) (library code no registry serves).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CopyOnWriteArrayList;
import store.FlagSource;

public final class N2_2 {
    public static final N2_2 a = new N2_2(1);
    public static N2_2 c;
    public Object b;

    public N2_2(int kind) {
        this.b = kind == 1 ? new FlagSource() : new CopyOnWriteArrayList<Object>();
    }
}
