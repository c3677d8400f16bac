package com.beltavik.base.widget.transform

import android.content.Context
import b2.RoundedCorners

/** Rounded corners of [radiusDp] dp, for the image loader f8.ImageLoader. */
class GlideRoundTransform(context: Context, radiusDp: Int) :
    RoundedCorners((radiusDp * context.resources.displayMetrics.density + 0.5f).toInt())
