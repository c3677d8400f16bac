/*
 * A popup listing greeting lines. onCreate injects its fields through ComponentUtils, wires close
 * and asks GreetPresenter for the lines. The lines arrive in a callback and show appends each one
 * as a text row.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.beltavik.base.mvp.ComponentUtils
import com.milavia.xinshengxiangban.presenter.GreetPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R
import javax.inject.Inject

/**
 * A title, a close, and the list that its presenter gets from the backend.
 */
class GreetPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var greetPresenter: GreetPresenter
    @Inject lateinit var routerService: IRouterService

    override fun getImplLayoutId(): Int = R.layout.popup_greet

    override fun onCreate() {
        super.onCreate()
        // Must run before greetPresenter is read two lines below, or the lateinit read throws.
        ComponentUtils.inject(this, context)
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        // No rows are added until the presenter calls back.
        greetPresenter.getGreetings { show(it) }
    }

    private fun show(lines: List<String>) {
        val list = findViewById<LinearLayout>(R.id.ll_list)
        // Each line becomes a new 15sp TextView with 12px top and bottom padding; rows are
        // appended, so a second callback would add to the first set rather than replace it.
        lines.forEach { line -> list.addView(TextView(context).apply { text = line; textSize = 15f; setPadding(0, 12, 0, 12) }) }
    }
}
