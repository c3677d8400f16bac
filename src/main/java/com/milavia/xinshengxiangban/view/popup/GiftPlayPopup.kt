/*
 * A short-lived popup that shows a gift and closes itself. onCreate loads the icon, writes the
 * count and posts finish to a main-thread handler with a 2000 ms delay; finish dismisses and then
 * reports true. onDestroy removes a finish that has not yet run, so the delayed callback cannot
 * fire after destruction.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.beltavik.interfaces.beans.laixin.GiftBean
import com.lxj.xpopup.core.BasePopupView
import f8.ImageLoader
import g8.Callback
import io.rong.callkit.R

/**
 * Shows the sent gift's picture and its count, e.g. "x5". After 2 s it dismisses itself and calls
 * back with true; dismissed earlier, it does not call back.
 */
class GiftPlayPopup(context: Context, private val gift: GiftBean, private val callback: Callback<Boolean>) : BasePopupView(context) {
    /**
     * Bound to the main looper, so finish always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val finish = Runnable {
        dismiss()
        callback.onResult(true)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_gift_play

    override fun onCreate() {
        super.onCreate()
        ImageLoader.getInstance().loadImage(context, gift.icon, null, findViewById(R.id.iv_gift))
        findViewById<TextView>(R.id.tv_gift_count).text = "x${gift.total}"
        // A total of 5 shows as "x5"; the 2000 ms delay is counted from onCreate.
        handler.postDelayed(finish, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeCallbacks only cancels a pending run; once finish has fired it does nothing.
        handler.removeCallbacks(finish)
    }
}
