/*
 * A WeChat exchange prompt with two layouts chosen by mode. onCreate sets the content text and
 * confirm label by mode and wires the buttons. The bean argument is never read, and the callback
 * only ever receives 1.
 */
package com.milavia.xinshengxiangban.view.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.beltavik.interfaces.beans.laixin.WechatStatusBean
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R

/**
 * The WeChat exchange prompt. Mode 0 (status 3, to be paid) offers private chat: confirm calls
 * back with 1 and dismisses, cancel only dismisses. Mode 1 (status 4, a male viewer) is a notice
 * whose single button calls back with 1 and dismisses.
 */
class ExchangeWechatPopup(
    activity: Activity,
    private val mode: Int,
    @Suppress("UNUSED_PARAMETER") bean: WechatStatusBean?,
    private val callback: (Int) -> Unit
) : BasePopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_exchange_wechat

    override fun onCreate() {
        super.onCreate()
        val text = findViewById<TextView>(R.id.tv_content)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        // Only mode 0 gets the two-button form; any other value, not just 1, falls to the notice.
        if (mode == 0) {
            text.text = "查看对方微信需要先和TA私聊，是否去私聊？"
            confirm.text = "去私聊"
        } else {
            text.text = "请在私聊中向对方发起微信交换。"
            confirm.text = "知道了"
            // GONE hides the cancel button and frees its space, so the notice shows one button.
            cancel.visibility = View.GONE
        }
        confirm.setOnClickListener {
            callback(1)
            dismiss()
        }
        // Cancel never calls back, so the caller is told nothing when the user declines.
        cancel.setOnClickListener { dismiss() }
    }
}
