// Stand-in for the Phenotype flag snapshot proto read from the shared GMS file; c is the default.
package com.google.android.gms.internal.measurement;

public final class N5_2 {
    public static final N5_2 c = new N5_2();
}
