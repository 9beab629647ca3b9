// Stand-in for an image-pipeline bitmap helper (library code no registry serves).
package app.task;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapUtils {
    // A non-zero flag mirrors the bitmap horizontally; zero keeps it.
    public static Bitmap adjust(Bitmap bitmap, int flag) {
        if (flag == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
