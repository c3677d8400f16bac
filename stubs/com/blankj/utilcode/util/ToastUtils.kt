// Stand-in for blankj utilcode's ToastUtils.
package com.blankj.utilcode.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastUtils private constructor() {
    private var duration = Toast.LENGTH_SHORT

    fun setDurationIsLong(isLong: Boolean): ToastUtils {
        duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        return this
    }

    fun show(text: CharSequence?) = show(text, duration)

    companion object {
        fun make(): ToastUtils = ToastUtils()

        fun showShort(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

        /** Toasts must be made on the main thread; calls from elsewhere are posted there. */
        private fun show(text: CharSequence?, duration: Int) {
            val toast = Runnable { Toast.makeText(Utils.getApp(), text, duration).show() }
            if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
        }
    }
}
