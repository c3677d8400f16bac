/*
 * Holds injected login, WebApi, IOssService, IM and ICheckService references; it declares no
 * methods, and each lateinit field throws if read while still unassigned.
 */
package com.milavia.xinshengxiangban.presenter.zhenghun

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class SquarePresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var imService: IImService
    @Inject lateinit var checkService: ICheckService
}
