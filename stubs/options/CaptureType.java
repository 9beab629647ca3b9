// Stand-in for CameraX's UseCaseConfigFactory.CaptureType (library code no registry serves).
package options;

public enum CaptureType {
    IMAGE_CAPTURE
}
