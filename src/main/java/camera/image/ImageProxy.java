/*
 * Closeable view of one image: its size, format, planes, capture metadata and the underlying
 * platform Image.
 */
package camera.image;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    int getWidth();

    int getHeight();

    ImagePlane[] getPlanes();

    int getFormat();

    ImageInfo getImageInfo();

    Image getImage();

}
