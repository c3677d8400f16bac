package com.beltavik.base.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The profile screen's LinearLayoutManager for its horizontal strips. */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
