// Stand-in for a measurement flag accessor: a singleton whose supplier holds the A1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class z1_2 {
    public static final z1_2 b = new z1_2();
    public final InstanceSupplier a = new InstanceSupplier(new A1_2());
}
