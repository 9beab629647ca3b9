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

import events.EventBuilder;

import io.flutter.plugins.firebase.firestore.DispatchRunnable;

import java.lang.reflect.Field;

import tasks.ViewRunnable;

import gestures.CropTouchListener;

public class CmUCropActivity extends UCropActivity {

    public static final int I0 = 0;

    public boolean c;

    /**
     * Width-to-height ratio kept when clamping; comes from a unless both aspect extras are
     * positive.
     */
    public float b;

    public boolean Z;

    /**
     * Crop rect at the first layout with a real size; o never lets width or height grow past it.
     */
    public RectF a;

    /**
     * Minimum crop side in pixels.
     */
    public int d;

    public int Y = -1;
    public Field e, f, X;

    public OverlayView G0;

    public GestureCropImageView H0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Everything below runs only when shrink-only mode is requested.
        if (getIntent().getBooleanExtra("vn.calvoria.flutter.plugins.imagecropper.FreeStyleCropShrinkOnly", false)) {

            UCropView uCropView = findViewById(R.id.ucrop);

            if (uCropView != null) {

                G0 = uCropView.getOverlayView();

                H0 = uCropView.getCropImageView();

                // Deferred until after layout, because the crop rect is empty before then.
                G0.post(new ViewRunnable(4, this, uCropView));

            }

        }

    }

    public final void q(OverlayView ov, UCropView cv) {

        RectF t = ov.getCropViewRect();

        // The overlay has no size yet, try again later
        if (t.width() < 1 || t.height() < 1) {

            // Reposts itself until both sides are at least one pixel.
            ov.post(new DispatchRunnable(6, this, ov, cv));

            return;

        }

        this.a = new RectF(ov.getCropViewRect());

        this.b = a.width() / a.height();

        float ratioX = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1);
        float ratioY = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1);

        this.c = ratioX > 0 && ratioY > 0;
        if (c) {
            // For example, extras 16 and 9 give 1.78 instead of the first rect's ratio.
            b = ratioX / ratioY;
        }

        this.d = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_min_size);

        {
            CropBoundsChangeListener old = cv.getCropImageView().getCropBoundsChangeListener();

            // The previous listener is passed on to the new one.
            cv.getCropImageView().setCropBoundsChangeListener(new EventBuilder(25, this, ov, old, false));

            try {

                this.e = OverlayView.class.getDeclaredField("mCurrentTouchCornerIndex");

                this.e.setAccessible(true);

                this.f = OverlayView.class.getDeclaredField("mPreviousTouchX");

                this.f.setAccessible(true);

                this.X = OverlayView.class.getDeclaredField("mPreviousTouchY");

                this.X.setAccessible(true);

            } catch (NoSuchFieldException ex) {

                // All three stay null together, so code using them must check for null.
                e = null;
                f = null;
                X = null;

            }
        }
        {
            RectF currentCropRect = ov.getCropViewRect();

            ov.setOnTouchListener(new CropTouchListener(this, ov, currentCropRect));
        }

    }

    public final void o(OverlayView ov, RectF currentCropRect, int touchCorner) {

        // Corners outside 0 to 3 leave the rect untouched.
        if (touchCorner < 0 || touchCorner > 3) {
            return;
        }

        RectF cropRect = ov.getCropViewRect();

        // Half a pixel of slack, so a rect that matches a up to float error is not clamped.
        float boundsPadding = 0.5f;

        // Same object as cropRect, so the min-size checks below see the corner result.
        RectF resultCrop = cropRect;

        float min = this.d;

        // When resizing from a touch point, don't resize any dimension past its maximum

        if (!(resultCrop.width() <= boundsPadding + this.a.width()) ||

                !(resultCrop.height() <= boundsPadding + this.a.height())) {

            float newLeftX = Math.min(resultCrop.width(), this.a.width());

            float newTopY = Math.min(resultCrop.height(), this.a.height());

            if (c && this.b > 0) {

                // Shrinks the side that is too long for the ratio. With a at 400x300, ratio 16/9
                // and a rect of 410x290, this gives 400x225.
                if (newLeftX / newTopY > this.b) {

                    newLeftX = newTopY * this.b;

                } else {

                    newTopY = newLeftX / this.b;

                }

                newLeftX = Math.min(newLeftX, this.a.width());

                newTopY = Math.min(newTopY, this.a.height());

            }

            // Enforce minimum crop size by resizing images was too small

            newLeftX = Math.max(newLeftX, min);

            newTopY = Math.max(newTopY, min);

            switch (touchCorner) {

                // Corner 0 keeps right and bottom fixed, 1 left and bottom, 2 left and top, 3
                // right and top.
                case 0:

                    resultCrop.set(resultCrop.right - newLeftX, resultCrop.bottom - newTopY,

                            resultCrop.right, resultCrop.bottom);

                    break;

                case 1:

                    resultCrop.set(resultCrop.left, resultCrop.bottom - newTopY,

                            newLeftX + resultCrop.left, resultCrop.bottom);

                    break;

                case 2:

                    resultCrop.set(resultCrop.left, resultCrop.top, newLeftX + resultCrop.left, newTopY + resultCrop.top);

                    break;

                case 3:

                    resultCrop.set(resultCrop.right - newLeftX, resultCrop.top,

                            resultCrop.right, newTopY + resultCrop.top);

                    break;

                default:

                    RectF centerCrop = resultCrop;

                    centerCrop.set(centerCrop.centerX() - newLeftX / 2,

                            centerCrop.centerY() - newTopY / 2,

                            centerCrop.centerX() + newLeftX / 2,

                            centerCrop.centerY() + newTopY / 2);

                    break;

            }

            // Ensure post-resize bounds are within chosen minimum dimension

            if (cropRect.width() < min) {

                float centerCrop = cropRect.centerX();

                cropRect.left = centerCrop - min / 2;

                cropRect.right = centerCrop + min / 2;

            }

            if (cropRect.height() < min) {

                float centerCrop = cropRect.centerY();

                cropRect.top = centerCrop - min / 2;

                cropRect.bottom = centerCrop + min / 2;

            }

        }

        currentCropRect.set(resultCrop);

        ov.postInvalidate();

        OverlayViewChangeListener overlayViewChangeListener = ov.getOverlayViewChangeListener();

        if (overlayViewChangeListener != null) {
            overlayViewChangeListener.onCropRectUpdated(ov.getCropViewRect());
        }

    }

    public final boolean p(MotionEvent event) {

        if (H0 == null || G0 == null) {
            return false;
        }

        // Moves the event from overlay coordinates into image-view coordinates.
        float offsetX = G0.getLeft() - H0.getLeft();

        float offsetY = G0.getTop() - H0.getTop();

        // A copy is offset, so the caller's event stays unchanged. The copy is recycled after
        // dispatch.
        MotionEvent clone = MotionEvent.obtain(event);

        clone.offsetLocation(offsetX, offsetY);

        boolean handled = H0.dispatchTouchEvent(clone);

        clone.recycle();

        return handled;

    }
}
