// Stand-in for ExoPlayer's Assertions as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

public final class Lg {
    public static void N(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
