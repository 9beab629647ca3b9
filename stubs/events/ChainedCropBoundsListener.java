// Stand-in for the image_cropper plugin's crop-bounds listener (library code no registry serves).
package events;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.view.OverlayView;

/** Kind 25: the crop-bounds listener CmUCropActivity.setUpShrinkOnlyCrop installs; it passes each change on to the previous listener. */
public final class ChainedCropBoundsListener implements CropBoundsChangeListener {
    public final CropBoundsChangeListener previous;

    public ChainedCropBoundsListener(int kind, Object activity, OverlayView overlay, CropBoundsChangeListener previous, boolean flag) {
        this.previous = previous;
    }

    @Override
    public void onCropAspectRatioChanged(float cropRatio) {
        if (previous != null) {
            previous.onCropAspectRatioChanged(cropRatio);
        }
    }
}
