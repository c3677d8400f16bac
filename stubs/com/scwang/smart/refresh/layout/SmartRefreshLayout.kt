// Stand-in for SmartRefreshLayout (obfuscated member names): D = setOnRefreshListener, p =
// finishRefresh. A FrameLayout around its content; autoRefresh() calls the listener, and so does a
// pull down of 64 dp while the content is at its top (once per pull, not while refreshing).
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshLayout {
    private var listener: OnRefreshListener? = null
    private var refreshing = false
    private var downY = 0f

    fun D(listener: OnRefreshListener) {
        this.listener = listener
    }

    fun p() {
        refreshing = false
    }

    fun autoRefresh() {
        refreshing = true
        listener?.onRefresh(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (!refreshing && ev.y - downY > 64 * resources.displayMetrics.density &&
                getChildAt(0)?.canScrollVertically(-1) != true
            ) autoRefresh()
        }
        return false
    }
}
