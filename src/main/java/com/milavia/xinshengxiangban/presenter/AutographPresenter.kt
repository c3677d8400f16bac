/*
 * Pairs login and web API fields with the IM service, all left unset until members injection runs.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class AutographPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var imService: IImService
}
