package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import com.`milavia`.xinshengxiangban.presenter.TipPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class TipPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var tipPresenter: TipPresenter
    @Inject lateinit var routerService: IRouterService
}
