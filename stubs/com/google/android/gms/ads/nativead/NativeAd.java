// Stand-in for the Mobile Ads SDK's NativeAd (ads are not rebuilt): the texts and icon of a loaded
// native ad, as a subclass gives them.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();
}
