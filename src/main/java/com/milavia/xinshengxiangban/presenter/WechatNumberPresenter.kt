/*
 * Holds only injected WebApi and ILoginService fields, with no methods.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class WechatNumberPresenter {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
}
