// Stand-in for the measurement flag initialiser: get() readies and returns the R1_2 flag factory (library code no registry serves).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class P1_2 {
    public static final Supplier<E2_2> b = () -> R1_2.a;
}
