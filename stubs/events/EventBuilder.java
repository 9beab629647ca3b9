// Stand-in for the image_cropper plugin's crop-bounds listener (library code no registry serves).
package events;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.view.OverlayView;

import vn.calvoria.flutter.plugins.imagecropper.CmUCropActivity;

/** Kind 25: the crop-bounds listener CmUCropActivity.q installs; it passes each change on to the previous listener. */
public final class EventBuilder implements CropBoundsChangeListener {
    public final int kind;
    public final CmUCropActivity activity;
    public final OverlayView overlay;
    public final CropBoundsChangeListener previous;
    public final boolean flag;

    public EventBuilder(int kind, CmUCropActivity activity, OverlayView overlay, CropBoundsChangeListener previous, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.overlay = overlay;
        this.previous = previous;
        this.flag = flag;
    }

    @Override
    public void onCropAspectRatioChanged(float cropRatio) {
        if (previous != null) {
            previous.onCropAspectRatioChanged(cropRatio);
        }
    }
}
