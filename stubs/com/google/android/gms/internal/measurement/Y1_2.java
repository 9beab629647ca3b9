// Stand-in for a measurement flag accessor: a singleton whose supplier holds the Z1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class Y1_2 {
    public static final Y1_2 b = new Y1_2();
    public final InstanceSupplier a = new InstanceSupplier(new Z1_2());
}
