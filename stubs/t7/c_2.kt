// Stand-in for XPopup's PopupAnimator (obfuscated build): animates a popup's targetView.
package t7

import android.view.View

abstract class c_2 {
    lateinit var targetView: View

    abstract fun initAnimator()

    abstract fun animateShow()

    abstract fun animateDismiss()
}
