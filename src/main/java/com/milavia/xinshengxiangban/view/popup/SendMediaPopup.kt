/*
 * A bottom choice between a voice and a video call on XPopup's BasePopupView. onCreate first fills
 * the two cost labels through showCost, then wires the rows and cancel. The callback receives only
 * the row index, so the caller has to keep the 0/1 meaning in step with this file.
 */
package com.milavia.xinshengxiangban.view.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R

/**
 * Voice and video rows, each showing its cost when above 0. A tap calls back with 0 (voice) or 1
 * (video) and dismisses; cancel only dismisses.
 */
class SendMediaPopup(
    activity: Activity,
    private val voiceCost: Int,
    private val videoCost: Int,
    private val callback: (Int) -> Unit
) : BasePopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_send_media

    override fun onCreate() {
        super.onCreate()
        // findViewById is typed from showCost's TextView parameter, so both cost ids must be
        // TextViews in the layout.
        showCost(findViewById(R.id.tv_voice_cost), voiceCost)
        showCost(findViewById(R.id.tv_video_cost), videoCost)
        findViewById<View>(R.id.ll_voice).setOnClickListener {
            callback(0)
            dismiss()
        }
        findViewById<View>(R.id.ll_video).setOnClickListener {
            callback(1)
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun showCost(view: TextView, cost: Int) {
        // A cost of 0 or less changes nothing, so the label keeps the layout's own text and
        // visibility. For example, 5 shows "5钻石/分钟".
        if (cost > 0) {
            view.text = "${cost}钻石/分钟"
            view.visibility = View.VISIBLE
        }
    }
}
