/*
 * Drives the crop activity under Robolectric, launched as the image cropper plugin would launch
 * it, and checks the shrink-only mode. The crop rectangle first laid out becomes maxCropRect, and
 * drags on the overlay are clamped so they cannot grow past it. Fixed aspect ratios survive that
 * clamping, touches outside the rectangle pass on to the image view, and the new crop-bounds
 * listener forwards to the one it replaced. Setup waits until the overlay has a size, which the
 * last test runs by hand through DispatchRunnable.
 */
package vn.calvoria.flutter.plugins.imagecropper

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import com.yalantis.ucrop.R
import com.yalantis.ucrop.callback.CropBoundsChangeListener
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.UCropView
import events.ChainedCropBoundsListener
import io.flutter.plugins.firebase.firestore.DispatchRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CmUCropActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the activity as image_cropper does: source and destination files plus the plugin's options. */
    private fun start(shrinkOnly: Boolean, ratioX: Float = 0f, ratioY: Float = 0f): CmUCropActivity {
        // Ratios of 0 leave the aspect ratio free, as fixedRatio being false in the first test
        // shows.
        val intent = Intent(app, CmUCropActivity::class.java)
            .putExtra("com.yalantis.ucrop.InputUri", Uri.parse("file:///data/cover.jpg"))
            .putExtra("com.yalantis.ucrop.OutputUri", Uri.parse("file:///data/cropped.jpg"))
            .putExtra("com.yalantis.ucrop.AspectRatioX", ratioX)
            .putExtra("com.yalantis.ucrop.AspectRatioY", ratioY)
            .putExtra("vn.calvoria.flutter.plugins.imagecropper.FreeStyleCropShrinkOnly", shrinkOnly)
        // setup() runs the activity up to resumed. The idle that follows runs whatever was posted
        // to the main looper before the crop state is read.
        val activity = Robolectric.buildActivity(CmUCropActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Builds a single-pointer event at (x, y) with zero times and no meta state, sent through the
     * overlay's own dispatch so that its touch handling runs.
     */
    private fun touch(view: OverlayView, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun shrinkOnlyCropNeverGrowsPastTheFirstRect() {
        val activity = start(shrinkOnly = true)
        val overlay = activity.overlayView
        val rect = overlay.cropViewRect
        // Copied so that the expected bounds stay as they were at setup, whatever the drags do to
        // the activity's rectangle.
        val max = RectF(activity.maxCropRect)
        assertTrue(max.width() >= 1 && max.height() >= 1)
        assertFalse(activity.fixedRatio)
        // With no ratio asked for, the aspect ratio is taken from the first rect; for example, a
        // rect of 400 by 300 gives 1.333.
        assertEquals(max.width() / max.height(), activity.aspectRatio, 1e-4f)
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_min_size), activity.minCropSize)
        assertTrue(activity.cropImageView.cropBoundsChangeListener is ChainedCropBoundsListener)

        // Dragging the bottom-right corner out is clamped back to the first width; the height,
        // still inside, follows the finger.
        touch(overlay, MotionEvent.ACTION_DOWN, max.right, max.bottom)
        touch(overlay, MotionEvent.ACTION_MOVE, max.right + 40, max.bottom - 10)
        // rect was read before the drag, so this also checks that cropViewRect is the overlay's
        // live rectangle. The right edge, asked for at max.right + 40, stays at max.right, while
        // the bottom moves up 10.
        assertEquals(RectF(max.left, max.top, max.right, max.bottom - 10), rect)
        touch(overlay, MotionEvent.ACTION_UP, max.right + 40, max.bottom - 10)

        // A gesture that starts outside the crop rect goes to the image, shifted into its coordinates.
        var seen: Pair<Float, Float>? = null
        activity.cropImageView.setOnTouchListener { _, e -> seen = e.x to e.y; true }
        // The crop rect now ends at max.bottom - 10, so y = max.bottom - 2 lies 8 px below it.
        // Dispatch returns true because the image's listener consumed the event.
        assertTrue(touch(overlay, MotionEvent.ACTION_DOWN, max.centerX(), max.bottom - 2))
        // x is moved by the difference between the two views' left edges, while y arrives as sent.
        assertEquals((max.centerX() + overlay.left - activity.cropImageView.left) to (max.bottom - 2), seen)
    }

    @Test
    fun fixedRatioClampKeepsTheRequestedRatio() {
        val activity = start(shrinkOnly = true, ratioX = 16f, ratioY = 9f)
        val max = RectF(activity.maxCropRect)
        assertTrue(activity.fixedRatio)
        val overlay = activity.overlayView
        touch(overlay, MotionEvent.ACTION_DOWN, max.right, max.bottom)
        // Both edges are dragged 30 px out past max.
        touch(overlay, MotionEvent.ACTION_MOVE, max.right + 30, max.bottom + 30)
        val rect = overlay.cropViewRect
        assertEquals(16f / 9f, rect.width() / rect.height(), 1e-3f)
        // The 0.5 px of slack allows for rounding once the ratio is restored.
        assertTrue(rect.width() <= max.width() + 0.5f && rect.height() <= max.height() + 0.5f)
        // Dragging the bottom-right corner leaves the top-left corner where the first rect put it.
        assertEquals(max.left, rect.left, 0f)
        assertEquals(max.top, rect.top, 0f)
    }

    @Test
    fun deferredSetupRepostsUntilTheOverlayHasASize() {
        val plain = start(shrinkOnly = false)
        // Without shrink-only, the activity sets up none of the clamp state.
        assertNull(plain.overlayView)
        assertNull(plain.maxCropRect)

        val view = UCropView(plain)
        val previous = mutableListOf<Float>()
        view.cropImageView.cropBoundsChangeListener = CropBoundsChangeListener { previous += it }
        // The overlay has not been laid out yet, so it has no size and this run leaves maxCropRect
        // unset.
        DispatchRunnable(6, plain, view.overlayView, view).run()
        assertNull(plain.maxCropRect)

        view.overlayView.layout(0, 0, 400, 300)
        // Once the overlay is laid out at 400 by 300, the same runnable records that rect as the
        // maximum.
        DispatchRunnable(6, plain, view.overlayView, view).run()
        assertEquals(RectF(0f, 0f, 400f, 300f), plain.maxCropRect)
        // The new crop-bounds listener passes changes on to the one it replaced.
        view.cropImageView.cropBoundsChangeListener.onCropAspectRatioChanged(1.5f)
        assertEquals(listOf(1.5f), previous)
    }
}
