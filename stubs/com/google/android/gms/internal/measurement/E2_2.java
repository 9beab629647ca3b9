// Stand-in for the measurement SDK's merged class E2_2: built as (kind, b, c); as a flag factory, b is
// the array of flag slots and c the N2_2 holding the flag source; as a supplier (get) of a flag file,
// kind 3 gives the package name c and kind 4 the directory of config c's version (library code no registry serves).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReferenceArray;
import store.FlagSource;

public final class E2_2 implements base.ValueSupplier {
    public final int a;
    public final Object b;
    public final Object c;

    public E2_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        return a == 3 ? c : String.valueOf(((T_2) c).b());
    }

    public f6_2 longFlag(int slot, String key, long defaultValue) {
        return flag(slot, key, defaultValue);
    }

    public f6_2 stringFlag(String key, int slot, String defaultValue) {
        return flag(slot, key, defaultValue);
    }

    public f6_2 booleanFlag(int slot, String key, boolean defaultValue) {
        return flag(slot, key, defaultValue);
    }

    // Each slot holds one flag, created on first use; concurrent creators share the first stored.
    @SuppressWarnings("unchecked")
    private f6_2 flag(int slot, String key, Object defaultValue) {
        AtomicReferenceArray<f6_2> slots = (AtomicReferenceArray<f6_2>) b;
        f6_2 flag = slots.get(slot);
        if (flag == null) {
            slots.compareAndSet(slot, null, new f6_2(key, defaultValue, (FlagSource) ((N2_2) c).b));
            flag = slots.get(slot);
        }
        return flag;
    }
}
