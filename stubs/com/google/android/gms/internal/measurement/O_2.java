// Stand-in for a measurement class whose static a is read to run its class initialisation.
package com.google.android.gms.internal.measurement;

public final class O_2 {
    public static final int a = 0;
}
