// Stand-in for CameraX's use-case type lookup (library code no registry serves).
package featuregroup;

import camera.image.FeatureSpec;
import camera.image.ImageCaptureSpec;
import camera.image.PreviewSpec;

public final class FeatureTypeResolver {
    public static CameraFeature typeOf(FeatureSpec spec) {
        if (spec instanceof ImageCaptureSpec) {
            return CameraFeature.IMAGE_CAPTURE;
        }
        if (spec instanceof PreviewSpec) {
            return CameraFeature.PREVIEW;
        }
        return spec.videoCapture ? CameraFeature.VIDEO_CAPTURE : CameraFeature.UNDEFINED;
    }
}
