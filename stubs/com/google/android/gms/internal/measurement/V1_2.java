// Stand-in for a measurement flag accessor: a singleton whose supplier holds the W1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class V1_2 {
    public static final V1_2 b = new V1_2();
    public final InstanceSupplier a = new InstanceSupplier(new W1_2());
}
