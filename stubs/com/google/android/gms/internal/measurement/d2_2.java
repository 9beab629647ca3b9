// Stand-in for a measurement flag constant holder; each flag reads the shared flag source (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class d2_2 {
    public static final f6_2 a = new f6_2("d2_2.a", false, (store.FlagSource) N2_2.a.b);
}
