// Stand-in for a measurement flag accessor: a singleton whose supplier holds the x1_2 flag set (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class w1_2 {
    public static final w1_2 b = new w1_2();
    public final InstanceSupplier a = new InstanceSupplier(new x1_2());
}
