/*
 * An activity holding six injected dependencies: router, imService, WebApi, login, ossService and
 * check service. Each is a lateinit field, so reading any of them before member injection has
 * assigned it throws UninitializedPropertyAccessException.
 */
package com.milavia.xinshengxiangban.view.bestpartner

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class BestPartnerActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var checkService: ICheckService
}
