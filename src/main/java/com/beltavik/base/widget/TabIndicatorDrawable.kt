/*
 * replaceDrawable installs it on a SlidingTabLayout. draw fills whatever bounds it is given,
 * copying them into a reused RectF and using half the height as corner radius, so the ends are
 * semicircles at any size. Alpha and color filter go straight to the Paint.
 */
package com.beltavik.base.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.flyco.tablayout.SlidingTabLayout

/** The tab indicator: a short bar with round ends, 16 x 3 dp, drawn below the selected tab. */
class TabIndicatorDrawable : Drawable() {
    /**
     * System resources need no Context, so density is known at construction.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFF54A6C.toInt() }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
    }

    /**
     * Rounds dp to px: at density 2.75, 16 * 2.75 + 0.5 = 44.5, truncated to 44.
     */
    override fun getIntrinsicWidth(): Int = (16 * density + 0.5f).toInt()

    /**
     * Same rounding: 3 * 2.75 + 0.5 = 8.75, truncated to 8 px.
     */
    override fun getIntrinsicHeight(): Int = (3 * density + 0.5f).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** Makes [drawable] the indicator of [tabLayout]. */
        @JvmStatic
        fun replaceDrawable(tabLayout: SlidingTabLayout, drawable: TabIndicatorDrawable) {
            tabLayout.setIndicatorDrawable(drawable)
        }
    }
}
