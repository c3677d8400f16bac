// Stand-in for the app library's ImageLoader: the readable twin of f8.a_2 (same loader).
package f8

import android.app.Activity
import android.widget.ImageView
import b2.AvatarOptions

class ImageLoader private constructor() {
    fun loadImageWithOptions(activity: Activity, url: String?, options: AvatarOptions, imageView: ImageView) =
        a_2.d().c(activity, url, options, imageView)

    fun loadImage(activity: Activity, url: String?, imageView: ImageView) = a_2.d().c(activity, url, null, imageView)

    companion object {
        private val instance = ImageLoader()

        fun getInstance(): ImageLoader = instance
    }
}
