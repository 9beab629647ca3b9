// Stand-in for a measurement flag accessor: a singleton whose supplier holds the o1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class n1_2 {
    public static final n1_2 b = new n1_2();
    public final InstanceSupplier a = new InstanceSupplier(new o1_2());
}
