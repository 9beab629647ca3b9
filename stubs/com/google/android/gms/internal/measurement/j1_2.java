// Stand-in for a measurement flag accessor: a singleton whose supplier holds the k1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class j1_2 {
    public static final j1_2 b = new j1_2();
    public final InstanceSupplier a = new InstanceSupplier(new k1_2());
}
