// Stand-in for CameraX's ImageReaderProxy in the form the image reader wrapper implements it.
package cameraimpl;

import android.view.Surface;
import camera.core.ImageAvailableListener;
import camera.core.ImageSource;
import java.util.concurrent.Executor;

public interface ImageReaderProxy extends ImageSource {
    void setListener(ImageAvailableListener listener, Executor executor);

    int getMaxImages();

    AutoCloseable acquireNextImage();

    void close();

    int getHeight();

    Surface getSurface();

    int getWidth();

    int getImageFormat();

    void detach();
}
