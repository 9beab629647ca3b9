// Stand-in for a measurement flag accessor: a singleton whose supplier holds the N1 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class L1_2 {
    public static final L1_2 b = new L1_2();
    public final InstanceSupplier a = new InstanceSupplier(new N1());
}
