/*
 * Implements IFloatingWindowService with no overrides, so the interface's default members are all
 * it offers; it holds five lateinit injection targets: WebApi, IOssService, login, ICheckService
 * and router.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IFloatingWindowService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class FloatingWindowServiceImpl : IFloatingWindowService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var routerService: IRouterService
}
