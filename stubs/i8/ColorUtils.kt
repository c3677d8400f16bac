// Stand-in for the app library's ColorUtils.
package i8

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

object ColorUtils {
    /** The colour that the colour resource [colorRes] names. */
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(Utils.getApp(), colorRes)
}
