// Stand-in for CameraX's ImageCapture use case (library code no registry serves).
package camera.image;

public class ImageCaptureSpec extends FeatureSpec {
    public ImageCaptureSpec() {
        super(false);
    }
}
