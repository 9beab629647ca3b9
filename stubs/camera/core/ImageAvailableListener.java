// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package camera.core;

public interface ImageAvailableListener {
    void discardImage(ImageSource image);
}
