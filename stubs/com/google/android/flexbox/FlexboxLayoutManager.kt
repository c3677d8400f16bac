// Stand-in for flexbox's FlexboxLayoutManager (obfuscated member names): V = setFlexDirection,
// W = setFlexWrap, X = setJustifyContent (kept; the only values the app uses are ROW, WRAP and
// FLEX_START, which is what it lays out). Items go left to right, starting a new row when the
// next one would not fit; the RecyclerView takes the height of the rows (no scrolling of its own).
package com.google.android.flexbox

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class FlexboxLayoutManager(context: Context) : RecyclerView.LayoutManager() {
    private var flexDirection = FlexDirection.ROW
    private var flexWrap = FlexWrap.WRAP
    private var justifyContent = JustifyContent.FLEX_START

    fun V(direction: Int) {
        flexDirection = direction
        requestLayout()
    }

    fun W(wrap: Int) {
        flexWrap = wrap
        requestLayout()
    }

    fun X(justify: Int) {
        justifyContent = justify
        requestLayout()
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = if (width > 0) width - paddingRight else Int.MAX_VALUE
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
