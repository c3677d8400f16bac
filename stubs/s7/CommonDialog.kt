// Stand-in for the app library's CommonDialog: its Builder is the readable twin of XPopup's
// builder s7.a_2.a_3 (asCustom = l, asConfirm = i).
package s7

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object CommonDialog {
    class Builder(context: Context) {
        private val builder = a_2.a_3(context)

        fun asCustom(popup: BasePopupView): BasePopupView = builder.l(popup)

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): BasePopupView = builder.i(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)
    }
}
