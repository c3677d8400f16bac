package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import android.view.View
import com.`milavia`.xinshengxiangban.presenter.GreetPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R
import javax.inject.Inject

/**
 * A title, a close, and an empty list (recycle_greet) that the presenter-backed content will fill.
 */
class GreetPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var greetPresenter: GreetPresenter
    @Inject lateinit var routerService: IRouterService

    override fun getImplLayoutId(): Int = R.layout.popup_greet

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}
