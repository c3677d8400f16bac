// Stand-in for the picture-preview library's GPreviewBuilder (obfuscated build): a(activity) =
// from, c = setData, b = setCurrentIndex, e / d = two boolean options (kept), f = indicator type
// (kept), g = start. start() opens a full-screen dialog with the pictures in a ViewPager (swipe
// between them), from the given index; each is loaded through f8.ImageLoader; a tap closes it.
package com.previewlibrary

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.previewlibrary.enitity.IThumbViewInfo
import f8.ImageLoader

class a_2 private constructor(private val activity: Activity) {
    /** The indicator type (GPreviewBuilder.IndicatorType). */
    enum class a_3 { Dot }

    private var pictures: List<IThumbViewInfo> = emptyList()
    private var index = 0
    private var optionE = false
    private var optionD = false
    private var indicator = a_3.Dot

    fun c(list: List<IThumbViewInfo>): a_2 = apply { pictures = ArrayList(list) }

    fun b(position: Int): a_2 = apply { index = position }

    fun e(value: Boolean): a_2 = apply { optionE = value }

    fun d(value: Boolean): a_2 = apply { optionD = value }

    fun f(type: a_3): a_2 = apply { indicator = type }

    fun g() {
        if (pictures.isEmpty()) return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(activity)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pictures.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(activity)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { dialog.dismiss() }
                ImageLoader.getInstance().loadImage(activity, pictures[position].getUrl(), null, image)
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        pager.currentItem = index.coerceIn(0, pictures.size - 1)
        dialog.setContentView(pager)
        dialog.show()
    }

    companion object {
        fun a(activity: Activity): a_2 = a_2(activity)
    }
}
