// Stand-in for XPopup's SmartGlideImageLoader (obfuscated build): the image viewer's loader,
// handing on to the app's image loader f8.a_2.
package com.lxj.xpopup.util

import android.widget.ImageView

class e_2 {
    internal fun load(url: String?, imageView: ImageView) = f8.a_2.d().c(imageView.context, url, null, imageView)
}
