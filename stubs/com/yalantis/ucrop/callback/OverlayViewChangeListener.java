// Stand-in for uCrop's OverlayViewChangeListener (uCrop is not served): told when the crop rect changes.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
