// Stand-in for the Flutter engine's image decode context (library code no registry serves).
package app.codec;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.decode.ImageHeaderListener;
import media.decode.MpegFrameHeader;

// The engine's image decode context: params carries the native image generator.
public class ImageCodec {
    public final Object params;

    public ImageCodec(Object params, int kind) {
        this.params = params;
    }

    // Decodes through ImageDecoder, whose header callback reports the size; null when it cannot.
    public Bitmap decodeImage(ByteBuffer byteBuffer, MpegFrameHeader header) {
        try {
            return ImageDecoder.decodeBitmap(ImageDecoder.createSource(byteBuffer), new ImageHeaderListener(this));
        } catch (IOException e) {
            return null;
        }
    }
}
