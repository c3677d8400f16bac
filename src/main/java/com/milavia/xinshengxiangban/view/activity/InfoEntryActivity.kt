/*
 * A CommonActivity with no overrides. It holds eight injected lateinit fields: services for login,
 * IImService, WebApi, IOssService, routing and config, plus an InfoEntryPresenter. Reading any of
 * them before injection throws.
 */
package com.milavia.xinshengxiangban.view.activity

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.base.IConfigService
import com.milavia.xinshengxiangban.presenter.InfoEntryPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class InfoEntryActivity : CommonActivity() {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var configService: IConfigService
    /**
     * This has the same type as loginService and is injected as a separate field. Whether both
     * hold one instance depends on the injector's bindings.
     */
    @Inject lateinit var userLoginService: ILoginService
    @Inject lateinit var infoEntryPresenter: InfoEntryPresenter
}
