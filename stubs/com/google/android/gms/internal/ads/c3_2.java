// Stand-in for ExoPlayer's OggSeeker as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

public interface c3_2 {
    long read(M0 input);

    void startSeek(long position);

    Y0_2 createSeekMap();
}
