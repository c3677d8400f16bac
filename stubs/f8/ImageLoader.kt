// Stand-in for the app library's ImageLoader (a Glide wrapper). It fetches http(s)
// URLs with HttpURLConnection on a background thread, decodes them with BitmapFactory, and sets
// the picture on the main thread; a light grey placeholder shows until then, and stays when the
// URL is empty, not http(s), or fails. With a transform the picture is first scaled and
// centre-cropped to the ImageView's size (when it has one), then transformed.
package f8

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import b2.AvatarOptions
import b2.RoundedCorners
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

class ImageLoader private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private val workers = Executors.newFixedThreadPool(2) { r -> Thread(r, "image-loader").apply { isDaemon = true } }

    /** The latest request of each ImageView (main thread only): an older answer is dropped. */
    private val pending = WeakHashMap<ImageView, Any>()

    fun loadImage(context: Context, url: String?, transform: RoundedCorners?, imageView: ImageView) {
        imageView.setImageDrawable(ColorDrawable(0xFFEEEEEE.toInt()))
        if (url.isNullOrEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) {
            pending.remove(imageView)
            return
        }
        val request = Any()
        pending[imageView] = request
        workers.execute {
            val bitmap = fetch(url)
            main.post {
                if (pending[imageView] !== request) return@post
                pending.remove(imageView)
                if (bitmap == null) return@post
                imageView.setImageBitmap(
                    if (transform == null) bitmap else transform.transform(fit(bitmap, imageView.width, imageView.height))
                )
            }
        }
    }

    fun loadImage(activity: Activity, url: String?, imageView: ImageView) = loadImage(activity, url, null, imageView)

    fun loadImageWithOptions(activity: Activity, url: String?, options: AvatarOptions, imageView: ImageView) =
        loadImage(activity, url, options, imageView)

    private fun fetch(url: String): Bitmap? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 15_000
        try {
            if (connection.responseCode / 100 == 2) connection.inputStream.use { BitmapFactory.decodeStream(it) } else null
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        null
    }

    /** [source] scaled to cover width x height and centre-cropped to it; unchanged without a size. */
    private fun fit(source: Bitmap, width: Int, height: Int): Bitmap {
        if (width <= 0 || height <= 0) return source
        val scale = maxOf(width / source.width.toFloat(), height / source.height.toFloat())
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate((width - source.width * scale) / 2, (height - source.height * scale) / 2)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return out
    }

    companion object {
        private val instance = ImageLoader()

        fun getInstance(): ImageLoader = instance
    }
}
