package com.beltavik.base.widget.transform

import android.content.Context
import b2.a0_2

/** Rounded corners of [radiusDp] dp, for the image loader f8.a_2. */
class GlideRoundTransform(context: Context, radiusDp: Int) :
    a0_2((radiusDp * context.resources.displayMetrics.density + 0.5f).toInt())
