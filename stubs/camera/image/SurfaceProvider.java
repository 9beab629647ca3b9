// Stand-in for CameraX's Preview.SurfaceProvider.
package camera.image;

public interface SurfaceProvider {
    void provideSurface(SurfaceRequest request);
}
