// Stand-in for the measurement SDK's double-valued Phenotype flag (library code no registry serves).
package com.google.android.gms.internal.measurement;

import store.FlagSource;

public final class c6_2 extends f6_2 {
    public c6_2(String key, FlagSource source) {
        super(key, 0.0d, source);
    }
}
