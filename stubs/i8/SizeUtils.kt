// Stand-in for the app library's SizeUtils: dp to px with the display density.
package i8

import android.content.Context
import com.blankj.utilcode.util.Utils

object SizeUtils {
    /** dp to px with the application's display density. */
    fun dp2px(dp: Float): Int = dp2px(Utils.getApp(), dp)

    /** dp to px with [context]'s display density (the application's when null). */
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context ?: Utils.getApp()).resources.displayMetrics.density + 0.5f).toInt()
}
