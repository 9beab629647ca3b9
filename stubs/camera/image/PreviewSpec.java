// Stand-in for CameraX's Preview use case (library code no registry serves).
package camera.image;

public class PreviewSpec extends FeatureSpec {
    public PreviewSpec() {
        super(false);
    }
}
