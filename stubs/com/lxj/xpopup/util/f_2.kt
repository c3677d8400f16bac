// Stand-in for XPopup's XPopupUtils (obfuscated build): m(context, dp) = dp2px.
package com.lxj.xpopup.util

import android.content.Context

object f_2 {
    fun m(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
