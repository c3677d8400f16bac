// Stand-in for round_circle_layout's RoundCircleFrameLayout: a FrameLayout clipped to a rounded
// rectangle whose corner radius is half its shorter side (a circle or a pill). No custom attributes.
package com.newki.round_circle_layout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class RoundCircleFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, minOf(view.width, view.height) / 2f)
        }
        clipToOutline = true
    }
}
