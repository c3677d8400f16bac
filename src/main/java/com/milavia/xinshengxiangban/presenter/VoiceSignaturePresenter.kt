/*
 * Declares injected ILoginService, WebApi and IOssService fields and no methods; reading one
 * before assignment throws.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class VoiceSignaturePresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
}
