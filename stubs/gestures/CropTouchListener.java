// Stand-in for the image_cropper plugin's overlay touch listener (library code no registry serves).
package gestures;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.view.OverlayView;

import vn.calvoria.flutter.plugins.imagecropper.CmUCropActivity;

/**
 * Shrink-only touch handling on the overlay: a gesture that starts on the crop rect goes to the
 * overlay, and each move is clamped by CmUCropActivity.o for the dragged corner; a gesture that
 * starts outside it goes to the image (CmUCropActivity.p).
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
            activity.Z = false;
        }
        if (activity.Z) {
            return activity.p(event);
        }
        boolean handled = overlay.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN && !handled) {
            activity.Z = true;
            return activity.p(event);
        }
        activity.Y = -1;
        if (activity.e != null) {
            try {
                activity.Y = activity.e.getInt(overlay);
            } catch (IllegalAccessException ex) {
                activity.Y = -1;
            }
        }
        if (action == MotionEvent.ACTION_MOVE) {
            activity.o(overlay, cropRect, activity.Y);
        }
        return handled;
    }
}
