// Stand-in for a measurement flag accessor: a singleton whose supplier holds the c2_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class b2 {
    public static final b2 b = new b2();
    public final InstanceSupplier a = new InstanceSupplier(new c2_2());
}
