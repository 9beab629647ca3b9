// Stand-in for a Phenotype flag-update subscriber.
package com.google.android.gms.internal.measurement;

public class n6_2 {
}
