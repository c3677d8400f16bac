package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import android.view.View
import com.`milavia`.xinshengxiangban.presenter.PayPresenter
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IAlipayService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R
import javax.inject.Inject

/**
 * The recharge popup: a title and a close for now; the goods list (which will read type) comes
 * later.
 */
class PayPopup(@Suppress("UNUSED_PARAMETER") type: String, context: Context) : BasePopupView(context) {
    @Inject lateinit var payPresenter: PayPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var alipayService: IAlipayService
    @Inject lateinit var webApi: WebApi

    override fun getImplLayoutId(): Int = R.layout.popup_pay

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}
