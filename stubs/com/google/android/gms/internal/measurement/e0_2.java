// Stand-in for the Phenotype flag-change listener registered with N2_2.
package com.google.android.gms.internal.measurement;

public final class e0_2 {
    public e0_2(int kind) {
    }
}
