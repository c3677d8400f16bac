/*
 * A two-button prompt showing the caller's text. Each button reports a Boolean through the
 * Callback and then dismisses, so one tap gives one result.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import g8.Callback
import io.rong.callkit.R

/**
 * The caller's text with "去设置" (calls back with true) and cancel (false); either dismisses.
 */
class NotGreetPopup(context: Context, private val text: String, private val callback: Callback<Boolean>) : BasePopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_not_greet

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = text
        // Only the content text is set here; both button labels come from the layout.
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            callback.onResult(true)
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            callback.onResult(false)
            dismiss()
        }
    }
}
