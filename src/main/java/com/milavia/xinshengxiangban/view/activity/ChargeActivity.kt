/*
 * A CommonActivity with no overrides. It holds six injected fields: ChargePresenter,
 * IRouterService, ILoginService, IWxService, IAlipayService and WebApi. All are lateinit, so
 * reading any of them before injection throws.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.ChargePresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IAlipayService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class ChargeActivity : CommonActivity() {
    @Inject lateinit var chargePresenter: ChargePresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var alipayService: IAlipayService
    @Inject lateinit var webApi: WebApi
}
