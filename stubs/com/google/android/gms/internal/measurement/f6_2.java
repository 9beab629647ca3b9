// Stand-in for the measurement SDK's Phenotype flag: a key and its default, read from a flag source
// (library code no registry serves).
package com.google.android.gms.internal.measurement;

import store.FlagSource;

public class f6_2 {
    public final String key;
    public final Object defaultValue;
    private final FlagSource source;

    public f6_2(String key, Object defaultValue, FlagSource source) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public Object get() {
        return source.read(key, defaultValue);
    }
}
