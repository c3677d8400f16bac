/*
 * Holds the login, web API and IM services and an IWxService as lateinit injected fields; reading
 * one before injection throws.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class LoginCodePresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var imService: IImService
    @Inject lateinit var wxService: IWxService
}
