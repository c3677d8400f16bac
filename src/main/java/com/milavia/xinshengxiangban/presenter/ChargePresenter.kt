/*
 * Holds five injected dependencies: web API plus the login, diamond, charge and Wx services.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IChargeService
import com.beltavik.interfaces.service.IDiamondService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class ChargePresenter {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    /**
     * Bound in the service module to DiamondServiceImpl, built without arguments.
     */
    @Inject lateinit var diamondService: IDiamondService
    @Inject lateinit var chargeService: IChargeService
    @Inject lateinit var wxService: IWxService
}
