// Stand-in for XPopup's SmartGlideImageLoader: the image viewer's loader,
// handing on to the app's image loader f8.ImageLoader.
package com.lxj.xpopup.util

import android.widget.ImageView
import f8.ImageLoader

class SmartGlideImageLoader {
    internal fun load(url: String?, imageView: ImageView) =
        ImageLoader.getInstance().loadImage(imageView.context, url, null, imageView)
}
