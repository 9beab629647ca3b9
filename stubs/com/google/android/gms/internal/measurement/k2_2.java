// Stand-in for a measurement flag accessor: a singleton whose supplier holds the l2_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class k2_2 {
    public static final k2_2 b = new k2_2();
    public final InstanceSupplier a = new InstanceSupplier(new l2_2());
}
