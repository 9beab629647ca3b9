// Stand-in for the supplier of one instance that measurement flag accessors hold (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class InstanceSupplier {
    public final Object a;

    public InstanceSupplier(Object a) {
        this.a = a;
    }
}
