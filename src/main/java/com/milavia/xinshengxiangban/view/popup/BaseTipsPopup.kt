/*
 * A two-button confirm dialog on XPopup's BasePopupView. onCreate fills the layout's title,
 * content and both button labels from the constructor arguments. It then wires each button to
 * report its choice through the Callback before dismissing the popup.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import g8.Callback
import io.rong.callkit.R

/**
 * A title, a text and two buttons with the caller's words. Confirm calls back with 1, cancel with
 * 0; either dismisses.
 */
class BaseTipsPopup(
    context: Context,
    private val title: String,
    private val text: String,
    private val cancelText: String,
    private val confirmText: String,
    private val callback: Callback<Int?>
) : BasePopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_base_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = text
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        cancel.text = cancelText
        confirm.text = confirmText
        // The result is reported first and the popup is dismissed after.
        confirm.setOnClickListener {
            callback.onResult(1)
            dismiss()
        }
        // Cancel mirrors confirm with 0; the callback type allows null, but this class never
        // passes it.
        cancel.setOnClickListener {
            callback.onResult(0)
            dismiss()
        }
    }
}
