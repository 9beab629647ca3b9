// Stand-in for ExoPlayer's FLAC seek-table seek map as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

public final class P0_2 implements Y0_2 {
    public P0_2(Q0_2 streamMetadata, long firstFrameOffset, int unused) {
    }
}
