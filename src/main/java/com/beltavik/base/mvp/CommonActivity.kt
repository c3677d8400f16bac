/*
 * Every screen's lifecycle feeds ActivityCollector: onResume claims the slot, onDestroy releases
 * it only if still held, and the pay-popup observer registered in onCreate reads it. The
 * ProgressDialog is created on first use, reused by later calls, and dismissed in onDestroy.
 */
package com.beltavik.base.mvp

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.milavia.xinshengxiangban.view.popup.PayPopup
import com.beltavik.interfaces.base.IBaseView

/**
 * Base of the app's activities: injects the subclass's fields before its own onCreate code runs,
 * and offers the title, toast and loading helpers the screens use.
 */
open class CommonActivity : FragmentActivity(), IBaseView {

    val mHandler = Handler(Looper.getMainLooper())

    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so fields are already set before the framework's own
        // create work, including restoring saved fragments.
        ComponentUtils.inject(this, this)
        super.onCreate(savedInstanceState)
        // A screen that finds the balance short posts this; the activity on top opens the recharge popup.
        LiveEventBus.get("key_show_pay_popup").observe(this) {
            // Every live CommonActivity receives the event; this identity check leaves the popup
            // to the last-resumed one alone.
            if (ActivityCollector.lastActivity === this) XPopup.Builder(this).asCustom(PayPopup("", this)).show()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityCollector.lastActivity = this
    }

    override fun onDestroy() {
        stopLoading()
        // Example: A resumes, B resumes, A is destroyed; the slot still points to B and must stay
        // so.
        if (ActivityCollector.lastActivity === this) {
            ActivityCollector.lastActivity = null
        }
        super.onDestroy()
    }

    fun createCenterTitle(title: String, color: Int) {
        setTitle(title)
        setTitleColor(color)
    }

    fun setTitleBarColor(color: Int) {
        window.statusBarColor = color
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun startLoading(message: String = "") {
        if (loading == null) {
            loading = ProgressDialog(this)
        }
        // A second call while showing only replaces the message on the same dialog.
        loading!!.setMessage(message)
        loading!!.show()
    }

    fun stopLoading() {
        loading?.dismiss()
    }
}
