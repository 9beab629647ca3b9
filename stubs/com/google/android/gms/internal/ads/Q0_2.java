// Stand-in for ExoPlayer's FLAC stream metadata as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

public class Q0_2 {
}
