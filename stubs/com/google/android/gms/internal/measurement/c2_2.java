// Stand-in for a measurement flag set behind its accessor (library code no registry serves).
package com.google.android.gms.internal.measurement;

public final class c2_2 {
}
