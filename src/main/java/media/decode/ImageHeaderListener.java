/*
 * Configures an ImageDecoder once the image header is known by setting the target color space and
 * running the shared decoder preparation. It then reports the image's width and height to native
 * code through FlutterJNI when the codec holds decode parameters.
 */
package media.decode;

import app.imaging.DecodeParams;

import app.adapters.ColorSpaces;

import app.bridge.ImageDecodeUtils;

import app.codec.ImageCodec;

import android.graphics.ImageDecoder;
import android.util.Size;

import io.flutter.embedding.engine.FlutterJNI;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageCodec codec;

    public ImageHeaderListener(ImageCodec codec) { this.codec = codec; }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setTargetColorSpace(ColorSpaces.targetColorSpace());
        ImageDecodeUtils.prepare(decoder);
        DecodeParams params = (DecodeParams) codec.params;
        // Without params there is no handle to report against, so only the decoder setup runs. The
        // native callback takes its arguments as width, handle, height, in that order.
        if (params != null) {
            Size size = info.getSize();
            int decodedWidth = size.getWidth();
            int decodedHeight = size.getHeight();
            FlutterJNI.nativeImageHeaderCallback(decodedWidth, params.handle, decodedHeight);
        }
    }
}
