// Stand-in for a measurement flag factory holder (library code no registry serves).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class U1_2 {
    public static final E2_2 a = new E2_2(0, new AtomicReferenceArray<f6_2>(8), N2_2.a);
}
