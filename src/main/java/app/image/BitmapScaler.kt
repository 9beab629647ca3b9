package app.image

import android.graphics.Bitmap

/** The widgets' name for the cover scaling of [imaging.BitmapScaler]. */
object BitmapScaler {

    @JvmStatic
    fun scaleToCover(source: Bitmap, aspect: Float, cornerRatio: Float, maxWidth: Int): Bitmap =
        imaging.BitmapScaler.cropAndRound(source, aspect, cornerRatio, maxWidth)
}
