/*
 * Reads the display metrics of the given context's resources.
 */
package com.milavia.xinshengxiangban.utils

import android.content.Context

/**
 * The screen's width, for the login page's layout.
 */
object ScreenUtils {

    /**
     * The screen's width, in dp when inDp is true, else in pixels.
     */
    fun getScreenWidth(context: Context, inDp: Boolean): Int {
        val metrics = context.resources.displayMetrics
        // dp is pixels divided by density, truncated by toInt. For example, 1080 px at density 3.0
        // gives 360, and 1080 px at 2.75 gives 392.
        return if (inDp) (metrics.widthPixels / metrics.density).toInt() else metrics.widthPixels
    }
}
