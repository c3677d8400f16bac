/*
 * Merges two signals, the lifecycle's resume and pause and the hide and show between tabs, into
 * one pair of hooks: a tab counts as visible only while it is both resumed and not hidden.
 * firstVisible makes onFragmentFirstVisible fire once per instance, always just before the first
 * onFragmentResume.
 */
package com.beltavik.base.mvp.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.interfaces.base.IBaseView
import com.beltavik.interfaces.beans.base.PortalMenuItem

/**
 * Base of the main tabs: injected on attach, inflates getLayoutId() and hands the view to
 * initView. onFragmentFirstVisible/Resume/Pause follow what the user sees: resume and pause, and
 * being shown or hidden as a tab.
 */
abstract class BaseMainFragment : Fragment(), IBaseView {

    val mHandler = Handler(Looper.getMainLooper())

    /**
     * A recreated fragment starts true again, so first-visible work runs again after recreation.
     */
    private var firstVisible = true

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View?)

    open fun getLogTag(): String = javaClass.simpleName

    open fun registerPortalMenu() {
    }

    open fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    open fun onFragmentFirstVisible() {
    }

    open fun onFragmentResume() {
    }

    open fun onFragmentPause() {
    }

    override fun onAttach(context: Context) {
        ComponentUtils.inject(this, context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        initView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab resumes silently with its activity and becomes visible later through
        // onHiddenChanged.
        if (!isHidden) visible()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: only the shown tab reports a pause.
        if (!isHidden) onFragmentPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Before onResume (a restored tab shown again), onResume makes it visible.
        if (!isResumed) return
        // Example: switching from tab A to tab B hides A, which pauses, and shows B, which runs
        // visible().
        if (hidden) onFragmentPause() else visible()
    }

    private fun visible() {
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
        onFragmentResume()
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
