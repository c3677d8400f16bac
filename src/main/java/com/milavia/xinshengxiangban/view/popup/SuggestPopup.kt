/*
 * A list popup whose rows come from ISuggestPresenter: onCreate injects the fields, wires close,
 * then asks the presenter for users and turns each into one text row. Injection has to come before
 * getSuggestList reads the presenter, and the rows appear only when the callback runs.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.interfaces.presenter.ISuggestPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import g8.Callback
import io.rong.callkit.R
import javax.inject.Inject

/**
 * A title, a close, and the list that its presenter gets from the backend.
 */
class SuggestPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var suggestPresenter: ISuggestPresenter
    @Inject lateinit var routerService: IRouterService

    override fun getImplLayoutId(): Int = R.layout.popup_suggest

    override fun onCreate() {
        super.onCreate()
        // This has to come before suggestPresenter is read below; until then the lateinit fields
        // are unset and reading them throws.
        ComponentUtils.inject(this, context)
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        // Each user becomes one line: nickname 小雨 with age 28 becomes "小雨  28岁", with two spaces.
        suggestPresenter.getSuggestList(Callback { users -> show(users.map { "${it.nickname}  ${it.age}岁" }) })
    }

    private fun show(lines: List<String>) {
        val list = findViewById<LinearLayout>(R.id.ll_list)
        // Rows are appended, never replaced, so a second answer would add to the rows already
        // there. The padding values are pixels.
        lines.forEach { line -> list.addView(TextView(context).apply { text = line; textSize = 15f; setPadding(0, 12, 0, 12) }) }
    }
}
