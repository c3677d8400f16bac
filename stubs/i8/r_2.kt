// Stand-in for the app library's size and colour helper (obfuscated build): dp to px with the
// display density, and a colour resource's value.
package i8

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

object r_2 {
    /** dp to px with the application's display density. */
    fun c(dp: Float): Int = px(Utils.getApp(), dp)

    /** dp to px with [context]'s display density (the application's when null). */
    fun b(context: Context?, dp: Float): Int = px(context ?: Utils.getApp(), dp)

    /** The colour that the colour resource [colorRes] names. */
    fun d(colorRes: Int): Int = ContextCompat.getColor(Utils.getApp(), colorRes)

    private fun px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
