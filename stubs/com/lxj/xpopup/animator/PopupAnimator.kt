// Stand-in for XPopup's PopupAnimator: animates a popup's targetView.
package com.lxj.xpopup.animator

import android.view.View

abstract class PopupAnimator {
    lateinit var targetView: View

    abstract fun initAnimator()

    abstract fun animateShow()

    abstract fun animateDismiss()
}
