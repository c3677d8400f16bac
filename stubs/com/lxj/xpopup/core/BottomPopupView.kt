// Stand-in for XPopup's BottomPopupView: a BasePopupView whose content spans the width at the
// bottom of the screen, no taller than getMaxHeight() when that is above 0.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/**
 * The content is placed at once, without XPopup's slide-up animation or its drag-down to dismiss.
 */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun contentLayoutParams() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
}
