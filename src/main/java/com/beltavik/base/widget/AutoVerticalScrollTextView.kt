/*
 * init clamps the view to one ellipsized line. scrollIn sets the text at once, then animates
 * scrollY from -height to 0 over 300 ms; a negative scrollY draws content lower, so at height 40
 * the text starts 40 px down. Before layout, height is 0 and the text just appears.
 */
package com.beltavik.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/**
 * One line of text; scrollIn shows a new line sliding up into the view from below (i8.AutoScrollUtils
 * feeds it).
 */
class AutoVerticalScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    fun scrollIn(line: CharSequence) {
        text = line
        ValueAnimator.ofInt(-height, 0).apply {
            duration = 300
            addUpdateListener { scrollY = it.animatedValue as Int }
        }.start()
    }
}
