package com.milavia.xinshengxiangban.utils

import android.content.Context

/**
 * Screen measures for the login page's layout.
 */
object ScreenUtils {

    /**
     * dp to pixels with the display's density.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The screen's width, in dp when inDp is true, else in pixels.
     */
    fun getScreenWidth(context: Context, inDp: Boolean): Int {
        val metrics = context.resources.displayMetrics
        return if (inDp) (metrics.widthPixels / metrics.density).toInt() else metrics.widthPixels
    }
}
