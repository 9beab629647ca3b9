// Stand-in for the image_cropper plugin's overlay touch listener (library code no registry serves).
package gestures;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.view.OverlayView;

import vn.calvoria.flutter.plugins.imagecropper.CmUCropActivity;

/**
 * Shrink-only touch handling on the overlay: a gesture that starts on the crop rect goes to the
 * overlay, and each move is clamped by CmUCropActivity.clampCropRect for the dragged corner; a
 * gesture that starts outside it goes to the image (CmUCropActivity.dispatchToImage).
 */
public final class CropTouchListener implements View.OnTouchListener {
    private final CmUCropActivity activity;
    private final OverlayView overlay;
    private final RectF cropRect;

    public CropTouchListener(CmUCropActivity activity, OverlayView overlay, RectF cropRect) {
        this.activity = activity;
        this.overlay = overlay;
        this.cropRect = cropRect;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activity.touchingImage = false;
        }
        if (activity.touchingImage) {
            return activity.dispatchToImage(event);
        }
        boolean handled = overlay.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN && !handled) {
            activity.touchingImage = true;
            return activity.dispatchToImage(event);
        }
        activity.touchCorner = -1;
        if (activity.touchCornerField != null) {
            try {
                activity.touchCorner = activity.touchCornerField.getInt(overlay);
            } catch (IllegalAccessException ex) {
                activity.touchCorner = -1;
            }
        }
        if (action == MotionEvent.ACTION_MOVE) {
            activity.clampCropRect(overlay, cropRect, activity.touchCorner);
        }
        return handled;
    }
}
