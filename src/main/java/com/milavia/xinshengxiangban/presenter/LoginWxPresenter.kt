/*
 * Holds the login service and an IWxService, both lateinit, so neither can be read before
 * injection.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class LoginWxPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
}
