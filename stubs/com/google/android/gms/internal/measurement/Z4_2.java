// Stand-in for the measurement GMS client a remote call is made for.
package com.google.android.gms.internal.measurement;

public class Z4_2 {
}
