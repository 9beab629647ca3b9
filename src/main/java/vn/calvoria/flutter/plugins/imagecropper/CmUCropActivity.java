/*
 * Extends the uCrop activity with a shrink-only crop mode, turned on by an intent extra. onCreate
 * keeps the overlay and image views and posts a setup task. setUpShrinkOnlyCrop waits until the
 * overlay has a real size, then records that rect as the size ceiling along with the aspect ratio
 * and minimum size. It also chains a crop-bounds listener, looks up private OverlayView fields
 * reflectively and installs a touch listener on the overlay. clampCropRect reads the state that
 * setup stores, so it needs setup to have finished first. dispatchToImage forwards touches from
 * the overlay to the image view in the image view's coordinates.
 */
package vn.calvoria.flutter.plugins.imagecropper;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import events.ChainedCropBoundsListener;

import io.flutter.plugins.firebase.firestore.DispatchRunnable;

import java.lang.reflect.Field;

import tasks.ViewRunnable;

import gestures.CropTouchListener;

public class CmUCropActivity extends UCropActivity {

    public static final int I0 = 0;

    /**
     * True only when both aspect-ratio extras are positive; only then does clampCropRect hold the
     * rect to aspectRatio.
     */
    public boolean fixedRatio;

    /**
     * Width-to-height ratio kept when clamping; comes from maxCropRect unless both aspect extras
     * are positive.
     */
    public float aspectRatio;

    public boolean touchingImage;

    /**
     * Crop rect at the first layout with a real size; clampCropRect never lets width or height
     * grow past it.
     */
    public RectF maxCropRect;

    /**
     * Pixel size of uCrop's default minimum crop side; no clamped side ends up shorter.
     */
    public int minCropSize;

    public int touchCorner = -1;
    /**
     * Reflective handles to private OverlayView fields; all three are null if any lookup fails.
     */
    public Field touchCornerField, previousTouchXField, previousTouchYField;

    /**
     * Stays null unless the shrink-only extra is set and the crop view exists, and dispatchToImage
     * then returns false.
     */
    public OverlayView overlayView;

    public GestureCropImageView cropImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to false, so without it the activity behaves like a plain
        // UCropActivity.
        if (getIntent().getBooleanExtra("vn.calvoria.flutter.plugins.imagecropper.FreeStyleCropShrinkOnly", false)) {

            UCropView uCropView = findViewById(R.id.ucrop);

            if (uCropView != null) {

                overlayView = uCropView.getOverlayView();

                cropImageView = uCropView.getCropImageView();

                // Posted rather than run inline, so setup happens on a later turn of the UI
                // thread, after the views are attached.
                overlayView.post(new ViewRunnable(4, this, uCropView));

            }

        }

    }

    public final void setUpShrinkOnlyCrop(OverlayView ov, UCropView cv) {

        RectF cropViewRect = ov.getCropViewRect();

        // The overlay has no size yet, try again later
        if (cropViewRect.width() < 1 || cropViewRect.height() < 1) {

            // Posts the same arguments again, repeating until both sides reach at least one pixel.
            ov.post(new DispatchRunnable(6, this, ov, cv));

            return;

        }

        // A copy, because the overlay's own rect is edited in place later, as clampCropRect does.
        this.maxCropRect = new RectF(ov.getCropViewRect());

        // Height is at least 1 here, so no division by zero; a 400x300 rect gives 1.333.
        this.aspectRatio = maxCropRect.width() / maxCropRect.height();

        float ratioX = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1);
        float ratioY = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1);

        // Missing extras read as -1, so the ratio stays free; 16 and 9 give 1.777.
        this.fixedRatio = ratioX > 0 && ratioY > 0;
        if (fixedRatio) {
            aspectRatio = ratioX / ratioY;
        }

        this.minCropSize = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_min_size);

        {
            CropBoundsChangeListener old = cv.getCropImageView().getCropBoundsChangeListener();

            // Replaces the image view's listener with one that also receives the previous
            // listener, this activity and the overlay.
            cv.getCropImageView().setCropBoundsChangeListener(new ChainedCropBoundsListener(25, this, ov, old, false));

            try {

                this.touchCornerField = OverlayView.class.getDeclaredField("mCurrentTouchCornerIndex");

                this.touchCornerField.setAccessible(true);

                this.previousTouchXField = OverlayView.class.getDeclaredField("mPreviousTouchX");

                this.previousTouchXField.setAccessible(true);

                this.previousTouchYField = OverlayView.class.getDeclaredField("mPreviousTouchY");

                this.previousTouchYField.setAccessible(true);

            } catch (NoSuchFieldException ex) {

                // Cleared together, so either every handle is usable or none is.
                touchCornerField = null;
                previousTouchXField = null;
                previousTouchYField = null;

            }
        }
        {
            RectF currentCropRect = ov.getCropViewRect();

            // The listener gets the overlay's live rect object, which clampCropRect later
            // overwrites.
            ov.setOnTouchListener(new CropTouchListener(this, ov, currentCropRect));
        }

    }

    public final void clampCropRect(OverlayView ov, RectF currentCropRect, int touchCorner) {

        // Only corner indices 0 to 3 are clamped; -1, the value for no corner, returns with
        // nothing changed.
        if (touchCorner < 0 || touchCorner > 3) {
            return;
        }

        // The overlay's live rect, so each set below moves the drawn crop area directly.
        RectF cropRect = ov.getCropViewRect();

        // Half a pixel of slack, so a rect that matches maxCropRect up to float error is not
        // clamped.
        float boundsPadding = 0.5f;

        float min = this.minCropSize;

        // When resizing from a touch point, don't resize any dimension past its maximum

        if (!(cropRect.width() <= boundsPadding + this.maxCropRect.width()) ||

                !(cropRect.height() <= boundsPadding + this.maxCropRect.height())) {

            // Without a fixed ratio, a 450x280 rect against a 400x300 ceiling becomes 400x280.
            float newWidth = Math.min(cropRect.width(), this.maxCropRect.width());

            float newHeight = Math.min(cropRect.height(), this.maxCropRect.height());

            if (fixedRatio && this.aspectRatio > 0) {

                // Shrinks the side that is too long for the ratio. With maxCropRect at 400x300,
                // ratio 16/9 and a rect of 410x290, this gives 400x225.
                if (newWidth / newHeight > this.aspectRatio) {

                    newWidth = newHeight * this.aspectRatio;

                } else {

                    newHeight = newWidth / this.aspectRatio;

                }

                newWidth = Math.min(newWidth, this.maxCropRect.width());

                newHeight = Math.min(newHeight, this.maxCropRect.height());

            }

            // Enforce minimum crop size by resizing images was too small

            newWidth = Math.max(newWidth, min);

            newHeight = Math.max(newHeight, min);

            switch (touchCorner) {

                case 0:

                    // Corner 0 keeps the right and bottom edges fixed and moves left and top.
                    cropRect.set(cropRect.right - newWidth, cropRect.bottom - newHeight,

                            cropRect.right, cropRect.bottom);

                    break;

                case 1:

                    // Corner 1 keeps left and bottom fixed.
                    cropRect.set(cropRect.left, cropRect.bottom - newHeight,

                            newWidth + cropRect.left, cropRect.bottom);

                    break;

                case 2:

                    // Corner 2 keeps left and top fixed.
                    cropRect.set(cropRect.left, cropRect.top, newWidth + cropRect.left, newHeight + cropRect.top);

                    break;

                case 3:

                    // Corner 3 keeps right and top fixed.
                    cropRect.set(cropRect.right - newWidth, cropRect.top,

                            cropRect.right, newHeight + cropRect.top);

                    break;

                default:

                    cropRect.set(cropRect.centerX() - newWidth / 2,

                            cropRect.centerY() - newHeight / 2,

                            cropRect.centerX() + newWidth / 2,

                            cropRect.centerY() + newHeight / 2);

                    break;

            }

            // Ensure post-resize bounds are within chosen minimum dimension

            if (cropRect.width() < min) {

                float centerX = cropRect.centerX();

                cropRect.left = centerX - min / 2;

                cropRect.right = centerX + min / 2;

            }

            if (cropRect.height() < min) {

                float centerY = cropRect.centerY();

                cropRect.top = centerY - min / 2;

                cropRect.bottom = centerY + min / 2;

            }

        }

        // Runs even when nothing was clamped, keeping the touch listener's rect in step with the
        // overlay.
        currentCropRect.set(cropRect);

        ov.postInvalidate();

        OverlayViewChangeListener overlayViewChangeListener = ov.getOverlayViewChangeListener();

        if (overlayViewChangeListener != null) {
            // Lets the overlay's listener see the clamped rect, not the one the drag produced.
            overlayViewChangeListener.onCropRectUpdated(ov.getCropViewRect());
        }

    }

    public final boolean dispatchToImage(MotionEvent event) {

        if (cropImageView == null || overlayView == null) {
            return false;
        }

        // Difference between the two views' positions in their parent; with the overlay at left 20
        // and the image at 0, x shifts by +20.
        float offsetX = overlayView.getLeft() - cropImageView.getLeft();

        float offsetY = overlayView.getTop() - cropImageView.getTop();

        // The caller's event is left untouched; the copy is shifted, then recycled once
        // dispatched.
        MotionEvent clone = MotionEvent.obtain(event);

        clone.offsetLocation(offsetX, offsetY);

        boolean handled = cropImageView.dispatchTouchEvent(clone);

        clone.recycle();

        return handled;

    }
}
