// Stand-in for CameraX's AndroidImageProxy (library code no registry serves).
package camera.image;

import android.media.Image;

/**
 * CameraX's AndroidImageProxy: an ImageProxy over an android.media.Image.
 */
public final class MediaImageProxy implements ImageProxy {
    private final Image image;

    public MediaImageProxy(Image image) {
        this.image = image;
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public ImagePlane[] getPlanes() {
        // Planes are wrapped anew on each call; AndroidImageProxy wraps them once, when built.
        Image.Plane[] planes = image.getPlanes();
        ImagePlane[] wrapped = new ImagePlane[planes.length];
        for (int i = 0; i < planes.length; i++) {
            Image.Plane plane = planes[i];
            wrapped[i] = new ImagePlane() {
                public java.nio.ByteBuffer getBuffer() { return plane.getBuffer(); }
                public int getRowStride() { return plane.getRowStride(); }
                public int getPixelStride() { return plane.getPixelStride(); }
            };
        }
        return wrapped;
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public ImageInfo getImageInfo() {
        // A new info on each call; AndroidImageProxy makes one when built.
        long timestamp = image.getTimestamp();
        return new ImmutableImageInfo(cameraimpl.TagBundle.empty, timestamp, 0, new android.graphics.Matrix(), 0);
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public void close() {
        image.close();
    }
}
