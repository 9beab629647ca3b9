// Stand-in for an R8 API-outline helper around ImageDecoder (library code no registry serves).
package app.bridge;

import android.graphics.ImageDecoder;

public final class ImageDecodeUtils {
    public static void prepare(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
