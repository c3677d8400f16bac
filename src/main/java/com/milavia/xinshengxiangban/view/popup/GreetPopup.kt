package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import com.`milavia`.xinshengxiangban.presenter.GreetPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class GreetPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var greetPresenter: GreetPresenter
    @Inject lateinit var routerService: IRouterService
}
