package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/** Cover images for notifications and widgets: centre-cropped to an aspect, scaled, rounded. */
object BitmapScaler {

    /**
     * Crops [source] around its centre to width / height = [aspect], scales the crop down to at
     * most [maxWidth] pixels wide and rounds its corners with radius [cornerRatio] × width.
     */
    @JvmStatic
    fun cropAndRound(source: Bitmap, aspect: Float, cornerRatio: Float, maxWidth: Int): Bitmap {
        var cropWidth = source.width
        var cropHeight = (cropWidth / aspect).toInt()
        if (cropHeight > source.height) {
            cropHeight = source.height
            cropWidth = (cropHeight * aspect).toInt()
        }
        val left = (source.width - cropWidth) / 2
        val top = (source.height - cropHeight) / 2
        val width = minOf(cropWidth, maxWidth).coerceAtLeast(1)
        val height = (width / aspect).toInt().coerceAtLeast(1)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val canvas = Canvas(out)
        val radius = cornerRatio * width
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        paint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, Rect(left, top, left + cropWidth, top + cropHeight), Rect(0, 0, width, height), paint)
        return out
    }
}
