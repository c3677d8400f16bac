// Stand-in for Glide's RoundedCorners transformation: rounds a bitmap's corners to a radius in px.
// The image loader f8.ImageLoader applies it.
package b2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Any radius is taken here, zero included, unlike Glide's RoundedCorners, whose constructor throws
 * unless the radius is greater than 0.
 */
open class RoundedCorners(private val radiusPx: Int) {
    /** A copy of [source] with its corners rounded to the radius. */
    open fun transform(source: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radiusPx.toFloat()
        Canvas(out).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), r, r, paint)
        return out
    }
}
