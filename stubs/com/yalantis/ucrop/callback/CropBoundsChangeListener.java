// Stand-in for uCrop's CropBoundsChangeListener (uCrop is not served): told when the crop ratio changes.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
