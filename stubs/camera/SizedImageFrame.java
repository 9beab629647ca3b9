// Stand-in for CameraX's SettableImageProxy (library code no registry serves).
package camera;

import android.media.Image;
import android.util.Size;
import camera.image.ImageInfo;
import camera.image.ImagePlane;
import camera.image.ImageProxy;

/**
 * CameraX's SettableImageProxy: the wrapped image with its own size and image info.
 */
public final class SizedImageFrame implements ImageProxy {
    private final ImageProxy image;
    private final Size size;
    private final ImageInfo imageInfo;

    public SizedImageFrame(ImageProxy image, Size size, ImageInfo imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImagePlane[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public Image getImage() {
        return image.getImage();
    }

    @Override
    public void close() throws Exception {
        // Closes only the wrapped image; CameraX's forwarding proxy also notifies its close
        // listeners.
        image.close();
    }
}
