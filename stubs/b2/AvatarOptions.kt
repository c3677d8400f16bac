// Stand-in for the app library's avatar load options (a Glide RequestOptions in the original):
// the picture is cropped to a centred circle.
package b2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

class AvatarOptions : RoundedCorners(0) {
    /** The largest centred circle of [source], on a transparent square. */
    override fun transform(source: Bitmap): Bitmap {
        val side = minOf(source.width, source.height)
        val out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setTranslate(-(source.width - side) / 2f, -(source.height - side) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader
        Canvas(out).drawCircle(side / 2f, side / 2f, side / 2f, paint)
        return out
    }
}
