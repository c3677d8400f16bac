/*
 * A titled confirm dialog on XPopup's BasePopupView: onCreate writes the title and text once and
 * wires the buttons, so only confirm ever reaches the caller's g8.Callback.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import g8.Callback
import io.rong.callkit.R

/**
 * A title, a text, cancel and confirm. Confirm calls back with true and dismisses; cancel only
 * dismisses, since callers act on any call.
 */
class TipsPopup(
    context: Context,
    private val title: String,
    private val text: String,
    private val callback: Callback<Boolean>
) : BasePopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_tips

    override fun onCreate() {
        super.onCreate()
        // Title and text are vals, so a different message needs a new popup.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = text
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            callback.onResult(true)
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
