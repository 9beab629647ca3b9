// Stand-in for a measurement flag accessor: a singleton whose supplier holds the s2_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class r2_2 {
    public static final r2_2 b = new r2_2();
    public final InstanceSupplier a = new InstanceSupplier(new s2_2());
}
