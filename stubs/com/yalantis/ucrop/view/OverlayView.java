// Stand-in for uCrop's OverlayView (uCrop is not served): the crop rect fills the laid-out view;
// a drag near a corner (index 0 TL, 1 TR, 2 BR, 3 BL) moves that corner, a drag inside (4) moves the rect.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class OverlayView extends View {
    private static final float TOUCH_THRESHOLD = 30;
    private final RectF mCropViewRect = new RectF();
    private int mCurrentTouchCornerIndex = -1;
    private float mPreviousTouchX = -1;
    private float mPreviousTouchY = -1;
    private OverlayViewChangeListener mCallback;

    public OverlayView(Context context) {
        super(context);
    }

    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    public OverlayViewChangeListener getOverlayViewChangeListener() {
        return mCallback;
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        mCallback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCropViewRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentTouchCornerIndex = cornerAt(x, y);
                mPreviousTouchX = x;
                mPreviousTouchY = y;
                return mCurrentTouchCornerIndex != -1;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentTouchCornerIndex == -1) {
                    return false;
                }
                RectF r = mCropViewRect;
                // Moves the corner with no minimum-size or bounds check, unlike uCrop; dragging
                // past the opposite edge inverts the rect.
                switch (mCurrentTouchCornerIndex) {
                    case 0: r.set(x, y, r.right, r.bottom); break;
                    case 1: r.set(r.left, y, x, r.bottom); break;
                    case 2: r.set(r.left, r.top, x, y); break;
                    case 3: r.set(x, r.top, r.right, y); break;
                    default: r.offset(x - mPreviousTouchX, y - mPreviousTouchY); break;
                }
                mPreviousTouchX = x;
                mPreviousTouchY = y;
                postInvalidate();
                return true;
            // Any other action, not only ACTION_UP as in uCrop, ends the drag and reports the
            // rect.
            default:
                mCurrentTouchCornerIndex = -1;
                mPreviousTouchX = -1;
                mPreviousTouchY = -1;
                if (mCallback != null) {
                    mCallback.onCropRectUpdated(mCropViewRect);
                }
                return false;
        }
    }

    private int cornerAt(float x, float y) {
        RectF r = mCropViewRect;
        float[] xs = {r.left, r.right, r.right, r.left};
        float[] ys = {r.top, r.top, r.bottom, r.bottom};
        // Takes the first corner in range; uCrop takes the nearest.
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - xs[i], y - ys[i]) <= TOUCH_THRESHOLD) {
                return i;
            }
        }
        return r.contains(x, y) ? 4 : -1;
    }
}
