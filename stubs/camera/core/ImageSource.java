// Stand-in for CameraX's ImageReaderProxy: acquireLatestImage() gives the newest image or null.
package camera.core;

public interface ImageSource {
    AutoCloseable acquireLatestImage();
}
