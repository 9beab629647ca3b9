// Stand-in for a measurement flag accessor: a singleton whose supplier holds the r1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class q1_2 {
    public static final q1_2 b = new q1_2();
    public final InstanceSupplier a = new InstanceSupplier(new r1_2());
}
