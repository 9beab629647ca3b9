// Stand-in for the image_cropper plugin's deferred crop-view setup (library code no registry serves).
package tasks;

import com.yalantis.ucrop.view.UCropView;

import vn.calvoria.flutter.plugins.imagecropper.CmUCropActivity;

/** Kind 4: CmUCropActivity's first deferred setup, run after the crop view is laid out. */
public final class ViewRunnable implements Runnable {
    public final CmUCropActivity activity;
    public final UCropView view;

    public ViewRunnable(int kind, CmUCropActivity activity, UCropView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.setUpShrinkOnlyCrop(view.getOverlayView(), view);
    }
}
