// Stand-in for an R8-outlined concatenation of two strings.
package com.google.android.gms.internal.ads;

public final class V0_2 {
    public static String h(String first, String second) {
        return first + second;
    }
}
