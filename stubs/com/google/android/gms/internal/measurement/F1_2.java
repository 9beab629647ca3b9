// Stand-in for a measurement flag accessor: a singleton whose supplier holds the G1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class F1_2 {
    public static final F1_2 b = new F1_2();
    public final InstanceSupplier a = new InstanceSupplier(new G1_2());
}
