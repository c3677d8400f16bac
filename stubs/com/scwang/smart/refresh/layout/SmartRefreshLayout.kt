// Stand-in for SmartRefreshLayout: a FrameLayout around its content; a pull down of 64 dp while the
// content is at its top calls the refresh listener (once per pull, not while refreshing, that is
// until finishRefresh). It watches the pull as the touches pass through it, as a scrolling child
// keeps them from its onInterceptTouchEvent.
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
    private var pulled = false

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.listener = listener
    }

    fun finishRefresh() {
        refreshing = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                pulled = false
            }
            // The refresh starts while the finger is still moving, and nothing is drawn or
            // dragged; the library pulls the content down behind a header and refreshes on
            // release.
            MotionEvent.ACTION_MOVE -> if (!pulled && !refreshing && ev.y - downY > 64 * resources.displayMetrics.density &&
                getChildAt(0)?.canScrollVertically(-1) != true
            ) {
                pulled = true
                refreshing = true
                listener?.onRefresh(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
