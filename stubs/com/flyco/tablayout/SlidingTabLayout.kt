// Stand-in for FlycoTabLayout's SlidingTabLayout: one tab per title in a row; a tap selects its
// page; the selected tab's title is bold and darker, with the indicator drawable centred below it.
// Indexes out of range are ignored (getMsgView gives a detached view for them).
package com.flyco.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val titles = ArrayList<TextView>()
    private val badges = ArrayList<TextView>()
    private var pager: ViewPager? = null
    private var selected = 0
    private var indicator: Drawable? = null
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** The drawable drawn below the selected tab, at its intrinsic size. */
    fun setIndicatorDrawable(drawable: Drawable) {
        indicator = drawable
        invalidate()
    }

    /** One tab per title over [viewPager], following its page changes. */
    fun setViewPager(viewPager: ViewPager, titles: Array<String>) {
        // No checks here, unlike FlycoTabLayout's setViewPager, which throws IllegalStateException
        // when the pager or its adapter is null, when titles is empty, or when the number of
        // titles differs from the adapter's page count.
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        removeAllViews()
        this.titles.clear()
        badges.clear()
        val pad = dp(12f)
        titles.forEachIndexed { index, title ->
            val tab = FrameLayout(context)
            val text = TextView(context)
            text.text = title
            text.gravity = Gravity.CENTER
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            text.setPadding(pad, 0, pad, 0)
            tab.addView(text, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            val badge = Badge(context)
            badge.visibility = View.GONE
            tab.addView(badge, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            tab.setOnClickListener { viewPager.currentItem = index }
            addView(tab, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            this.titles.add(text)
            badges.add(badge)
        }
        viewPager.addOnPageChangeListener(pageListener)
        select(viewPager.currentItem)
    }

    /** Shows a dot on tab [position]. */
    fun showDot(position: Int) {
        // An index past the last tab is ignored here, whereas FlycoTabLayout moves it to the last
        // tab; showMsg does the same.
        val badge = badges.getOrNull(position) ?: return
        badge.text = ""
        badge.layoutParams = badge.layoutParams.apply { width = dp(8f); height = dp(8f) }
        badge.visibility = View.VISIBLE
    }

    /** Hides the dot or count of tab [position]. */
    fun hideMsg(position: Int) {
        badges.getOrNull(position)?.visibility = View.GONE
    }

    /** Shows the count [num] on tab [position]. */
    fun showMsg(position: Int, num: Int) {
        val badge = badges.getOrNull(position) ?: return
        badge.text = num.toString()
        badge.layoutParams = badge.layoutParams.apply { width = LayoutParams.WRAP_CONTENT; height = LayoutParams.WRAP_CONTENT }
        badge.minWidth = dp(16f)
        badge.minHeight = dp(16f)
        badge.setPadding(dp(4f), 0, dp(4f), 0)
        badge.visibility = View.VISIBLE
    }

    /** The badge view of tab [position]; its background colour is the badge's colour. */
    fun getMsgView(position: Int): View = badges.getOrNull(position) ?: View(context)

    private fun select(position: Int) {
        selected = position
        titles.forEachIndexed { index, text ->
            text.typeface = if (index == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            text.setTextColor(if (index == position) 0xFF222222.toInt() else 0xFF999999.toInt())
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val drawable = indicator ?: return
        val tab = getChildAt(selected) ?: return
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else tab.width
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else dp(3f)
        val centre = tab.left + tab.width / 2
        drawable.setBounds(centre - w / 2, height - h - dp(4f), centre + w / 2, height - dp(4f))
        drawable.draw(canvas)
    }

    private fun dp(value: Float) = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** A round badge: white text on a rounded red shape whose colour setBackgroundColor changes. */
    private class Badge(context: Context) : TextView(context) {
        init {
            background = GradientDrawable().apply {
                cornerRadius = 100 * resources.displayMetrics.density
                setColor(Color.RED)
            }
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
        }

        override fun setBackgroundColor(color: Int) {
            val shape = background
            if (shape is GradientDrawable) shape.setColor(color) else super.setBackgroundColor(color)
        }
    }
}
