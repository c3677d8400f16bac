// Stand-in for the picture-preview library's GPreviewBuilder: e and d are two boolean options of the
// library's obfuscated build, and setType the indicator type, all kept unused. start() opens a
// full-screen dialog with the pictures in a ViewPager (swipe between them), from the given index;
// each is loaded through f8.ImageLoader; a tap closes it.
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

class GPreviewBuilder private constructor(private val activity: Activity) {
    /** The indicator type (GPreviewBuilder.IndicatorType). */
    enum class IndicatorType { Dot }

    private var pictures: List<IThumbViewInfo> = emptyList()
    private var index = 0
    private var optionE = false
    private var optionD = false
    private var indicator = IndicatorType.Dot

    fun setData(list: List<IThumbViewInfo>): GPreviewBuilder = apply { pictures = ArrayList(list) }

    fun setCurrentIndex(position: Int): GPreviewBuilder = apply { index = position }

    fun e(value: Boolean): GPreviewBuilder = apply { optionE = value }

    fun d(value: Boolean): GPreviewBuilder = apply { optionD = value }

    fun setType(type: IndicatorType): GPreviewBuilder = apply { indicator = type }

    fun start() {
        if (pictures.isEmpty()) return
        // A full-screen Dialog over this activity, whereas the library starts its own preview
        // Activity that zooms in from each thumbnail's bounds; pictures here cannot be
        // pinch-zoomed either.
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
        fun from(activity: Activity): GPreviewBuilder = GPreviewBuilder(activity)
    }
}
