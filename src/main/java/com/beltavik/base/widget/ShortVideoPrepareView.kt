/*
 * A FrameLayout whose only child is the thumb ImageView, added at full size in init and public so
 * callers can set the cover; CENTER_CROP fills the view and crops any overflow.
 */
package com.beltavik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** The cover shown in a video's place before it plays: [thumb] fills the view. */
class ShortVideoPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val thumb: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(thumb, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
