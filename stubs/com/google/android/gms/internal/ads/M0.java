// Stand-in for ExoPlayer's ExtractorInput as Ads bundles it (library code no registry serves).
package com.google.android.gms.internal.ads;

public interface M0 {
}
