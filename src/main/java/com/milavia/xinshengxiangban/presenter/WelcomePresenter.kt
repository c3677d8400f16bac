/*
 * Collects five injected references, the login, IM, router, IWxService and WebApi services, and
 * has no methods; as lateinit fields they throw if read before something assigns them.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class WelcomePresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var webApi: WebApi
}
