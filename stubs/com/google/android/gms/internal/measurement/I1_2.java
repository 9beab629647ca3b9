// Stand-in for a measurement flag accessor: a singleton whose supplier holds the J1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class I1_2 {
    public static final I1_2 b = new I1_2();
    public final InstanceSupplier a = new InstanceSupplier(new J1_2());
}
