// Stand-in for CameraX's check for a video-capture use case (library code no registry serves).
package usecase;

import camera.image.FeatureSpec;

public final class FeatureChecker {
    public static boolean isVideoCapture(FeatureSpec spec) {
        return spec.videoCapture;
    }
}
