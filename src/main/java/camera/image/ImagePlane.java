/*
 * One image plane: its byte buffer plus the row and pixel strides for reading it.
 */
package camera.image;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer getBuffer();
    int getRowStride();
    int getPixelStride();
}
