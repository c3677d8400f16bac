/*
 * Holds the login, OSS and web API services as lateinit injected fields, so reading any of them
 * before injection has run throws.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class ExchangeCrystalPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi
}
