// Stand-in for XPopup's BasePopupView: a full-size overlay over the content of the Activity that
// its context is. show() inflates getImplLayoutId() (0: none) into the popup's content box,
// attaches the overlay (dimmed unless hasShadowBg is off) and then calls onCreate(); dismiss()
// detaches it and calls onDestroy(). A tap on the background, or the back key, dismisses when the
// builder's options allow it, and so does the Activity's destruction. After dismiss() a later show()
// starts over (inflate, onCreate).
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class BasePopupView(context: Context) : FrameLayout(context) {
    internal var dismissOnBackPressed = true
    internal var dismissOnTouchOutside = true
    internal var hasShadowBg = true
    private var showing = false
    private val onActivityDestroyed = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dismiss() }

    /** The popup's own views; its height is kept within getMaxHeight() when that is above 0. */
    internal val content: FrameLayout = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val max = getMaxHeight()
            if (max <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) max
            else minOf(max, MeasureSpec.getSize(heightMeasureSpec))
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
        }
    }

    init {
        content.isClickable = true // taps on the content never reach the background
        setOnClickListener { if (dismissOnTouchOutside) dismiss() }
    }

    protected open fun getImplLayoutId(): Int = 0

    protected open fun getMaxHeight(): Int = 0

    /** Called once per show, after the layout is inflated and the popup attached. */
    protected open fun onCreate() {}

    /** Called by dismiss(), after the popup is detached. */
    protected open fun onDestroy() {}

    /** Where the content box sits in the overlay: centred. */
    internal open fun contentLayoutParams() = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    open fun show(): BasePopupView {
        if (showing) return this
        val activity = activityOf(context)
        val root = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return this
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), content, true)
        // The content goes in at once, with no show animation, and dismiss() takes it out at once,
        // whereas XPopup animates both through a PopupAnimator.
        addView(content, contentLayoutParams())
        setBackgroundColor(if (hasShadowBg) 0x80000000.toInt() else Color.TRANSPARENT)
        root.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isFocusableInTouchMode = true
        requestFocus()
        showing = true
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(onActivityDestroyed)
        onCreate()
        return this
    }

    open fun dismiss() {
        if (!showing) return
        showing = false
        (activityOf(context) as? LifecycleOwner)?.lifecycle?.removeObserver(onActivityDestroyed)
        (parent as? ViewGroup)?.removeView(this)
        onDestroy()
        removeView(content)
        content.removeAllViews()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss()
        return true
    }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
