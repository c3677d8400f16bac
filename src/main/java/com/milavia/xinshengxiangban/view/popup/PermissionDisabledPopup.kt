/*
 * A confirm-or-cancel dialog on XPopup's BasePopupView: getImplLayoutId names the layout, and
 * onCreate puts the caller's text in it and wires both buttons, so onCreate must run before any of
 * these views exist.
 */
package com.milavia.xinshengxiangban.view.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R

/**
 * The caller's text with "去设置" (calls back with true) and cancel (false); either dismisses.
 */
class PermissionDisabledPopup(
    activity: Activity,
    private val text: String,
    private val callback: (Boolean) -> Unit
) : BasePopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_permission_disabled

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = text
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // The callback runs before dismiss is asked for, so the caller learns the choice
            // first.
            callback(true)
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            callback(false)
            dismiss()
        }
    }
}
