// Stand-in for a measurement flag accessor: a singleton whose supplier holds the p2_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class o2_2 {
    public static final o2_2 b = new o2_2();
    public final InstanceSupplier a = new InstanceSupplier(new p2_2());
}
