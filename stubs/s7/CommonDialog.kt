// Stand-in for the app library's CommonDialog: its Builder hands on to XPopup's builder.
package s7

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object CommonDialog {
    class Builder(context: Context) {
        private val builder = XPopup.Builder(context)

        fun asCustom(popup: BasePopupView): BasePopupView = builder.asCustom(popup)

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): BasePopupView = builder.asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)
    }
}
