// Stand-in for Phenotype's storage backings.
package com.google.android.gms.internal.measurement;

public enum K_2 {
    FILE
}
