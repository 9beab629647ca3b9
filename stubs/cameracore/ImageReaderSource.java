// Stand-in for CameraX's ImageReaderProxy as the platform adapter implements it.
package cameracore;

import android.view.Surface;
import camera.core.ImageAvailableListener;
import camera.core.ImageSource;
import java.util.concurrent.Executor;

public interface ImageReaderSource extends ImageSource {
    void addListener(ImageAvailableListener listener, Executor executor);

    int getCapacity();

    AutoCloseable getPreviewInfo();

    void close();

    int getHeight();

    Surface getSurface();

    int getWidth();

    void release();

    int getOrientation();
}
