// Stand-in for uCrop's GestureCropImageView (uCrop is not served): the image view under the crop overlay.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.view.View;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;

public class GestureCropImageView extends View {
    private CropBoundsChangeListener cropBoundsChangeListener;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public CropBoundsChangeListener getCropBoundsChangeListener() {
        return cropBoundsChangeListener;
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }
}
