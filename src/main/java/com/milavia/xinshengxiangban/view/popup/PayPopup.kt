package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import com.`milavia`.xinshengxiangban.presenter.PayPresenter
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IAlipayService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class PayPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var payPresenter: PayPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var alipayService: IAlipayService
    @Inject lateinit var webApi: WebApi
}
