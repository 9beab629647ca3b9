/*
 * Decodes a Bitmap from a ByteBuffer by first delegating to ImageCodec. In mode 0, a null result
 * is retried with BitmapFactory at ARGB_8888, rotated if the header asks for it, and then passed
 * through BitmapUtils.adjust. A successful base decode in mode 0 is returned unadjusted, while
 * other modes always adjust the base result.
 */
package media.decode;

import app.imaging.DecodeParams;

import app.task.BitmapUtils;

import app.codec.ImageCodec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class RotatingImageCodec extends ImageCodec {
    public final int mode;
    public RotatingImageCodec(DecodeParams params, int mode) {
        super(params, 8);
        this.mode = mode;
    }

    @Override
    public final Bitmap decodeImage(ByteBuffer byteBuffer, MpegFrameHeader header) {
        switch (mode) {
            case 0:
                Bitmap decoded = super.decodeImage(byteBuffer, header);
                if (decoded == null) {
                    // Copying the remaining bytes advances the buffer's position; rewind
                    // afterwards sets it back to zero so the buffer can be read again.
                    byte[] data = new byte[byteBuffer.remaining()];
                    byteBuffer.get(data);
                    ((Buffer) byteBuffer).rewind();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    // here sampleRate holds the rotation in degrees and channels the mirror flag
                    if (decoded != null && header.sampleRate != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(header.sampleRate);
                        // The matrix produces a new rotated bitmap, e.g. 90 degrees turns 400x300
                        // into 300x400, so the unrotated source is recycled to free its pixels.
                        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                        decoded.recycle();
                        decoded = rotated;
                    }
                    decoded = BitmapUtils.adjust(decoded, header.channels);
                }
                return decoded;
            default:
                return BitmapUtils.adjust(super.decodeImage(byteBuffer, header), header.channels);
        }
    }
}
