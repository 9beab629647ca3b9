// Stand-in for a measurement flag accessor: a singleton whose supplier holds the f2_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class e2_2 {
    public static final e2_2 b = new e2_2();
    public final InstanceSupplier a = new InstanceSupplier(new f2_2());
}
