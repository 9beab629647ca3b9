// Stand-in for a measurement flag constant holder; each flag reads the shared flag source (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class y1_2 {
    public static final f6_2 b = new f6_2("y1_2.b", false, (store.FlagSource) N2_2.a.b);
}
