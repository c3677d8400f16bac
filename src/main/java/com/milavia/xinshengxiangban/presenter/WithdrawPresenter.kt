/*
 * Carries injected ILoginService and WebApi fields and no behaviour of its own.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class WithdrawPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
}
