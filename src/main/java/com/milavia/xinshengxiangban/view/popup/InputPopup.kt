/*
 * A single-field input dialog. onCreate writes the title and the input's hint, then wires confirm
 * to read the field's current text, trim it and pass it to the callback before dismissing.
 */
package com.milavia.xinshengxiangban.view.popup

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R

/**
 * The caller's title and a one-line input showing the caller's hint. Confirm calls back with the
 * text (trimmed, possibly empty) and dismisses; cancel only dismisses.
 */
class InputPopup(
    activity: Activity,
    private val title: String,
    private val hint: String,
    private val callback: (String) -> Unit
) : BasePopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_input

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        val input = findViewById<EditText>(R.id.et_input)
        input.hint = hint
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Surrounding whitespace is dropped, so "  hi " reaches the callback as "hi".
            callback(input.text.toString().trim())
            dismiss()
        }
        // Cancel skips the callback entirely, so the caller gets no result for a declined input.
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
