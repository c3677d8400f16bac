/*
 * A report form on XPopup's BasePopupView: onCreate sets the title and wires submit and cancel.
 * Submit reads the input once per tap and decides between reporting an error and sending the text.
 */
package com.milavia.xinshengxiangban.view.popup

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R

/**
 * The caller's title and a report text. Submit with an empty text calls back
 * (false, "请输入举报内容", null) and stays open; otherwise it calls back (true, text, null) and
 * dismisses. There is no picture picker, so the path is always null. Cancel only dismisses.
 */
class UploadPopup(
    activity: Activity,
    private val title: String,
    private val callback: (isOK: Boolean, content: String?, path: String?) -> Unit
) : BasePopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_upload

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        val input = findViewById<EditText>(R.id.et_content)
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Trimming makes spaces-only input count as empty, and "  spam " is sent as "spam".
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                // On failure the content slot carries the prompt message instead of user text, and
                // the popup stays open, so the user can type and tap again.
                callback(false, "请输入举报内容", null)
            } else {
                callback(true, text, null)
                dismiss()
            }
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
