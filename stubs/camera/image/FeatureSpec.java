// Stand-in for a CameraX use case as feature-group resolution sees it (library code no registry serves).
package camera.image;

public class FeatureSpec {
    public final boolean videoCapture;

    public FeatureSpec(boolean videoCapture) {
        this.videoCapture = videoCapture;
    }
}
