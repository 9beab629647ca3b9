// Stand-in for ExoPlayer's SeekMap as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

public interface Y0_2 {
}
