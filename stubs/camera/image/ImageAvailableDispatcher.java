// Stand-in for CameraX's image-available lambda: it tells the listener, on the executor, that the
// reader has an image.
package camera.image;

import android.media.ImageReader;
import camera.core.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;
import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    private final ImageReaderProxy reader;
    private final Executor executor;
    private final ImageAvailableListener listener;

    public ImageAvailableDispatcher(ImageReaderProxy reader, Executor executor, ImageAvailableListener listener) {
        this.reader = reader;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        executor.execute(() -> listener.discardImage(reader));
    }
}
