package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import android.view.View
import com.beltavik.interfaces.presenter.ISuggestPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R
import javax.inject.Inject

/**
 * A title, a close, and an empty list (recycle_suggest) that the presenter-backed content will
 * fill.
 */
class SuggestPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var suggestPresenter: ISuggestPresenter
    @Inject lateinit var routerService: IRouterService

    override fun getImplLayoutId(): Int = R.layout.popup_suggest

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}
