// Stand-in for CameraX's ImageReaderProxy as the platform adapter implements it.
package cameracore;

import android.view.Surface;
import camera.core.ImageAvailableListener;
import camera.core.ImageSource;
import java.util.concurrent.Executor;

public interface ImageReaderSource extends ImageSource {
    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

    int getMaxImages();

    AutoCloseable acquireNextImage();

    void close();

    int getHeight();

    Surface getSurface();

    int getWidth();

    void clearOnImageAvailableListener();

    int getImageFormat();
}
