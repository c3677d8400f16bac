package com.`milavia`.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IRiskService
import javax.inject.Inject

class LoginServiceImpl : ILoginService {
    @Inject lateinit var riskService: IRiskService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
}
