// Stand-in for ExoPlayer's Util as Ads bundles it: s is a binary search for the last element not
// above the value, kept in bounds when asked (library code no registry serves).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class Ru {
    public static String a;

    public static int s(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
