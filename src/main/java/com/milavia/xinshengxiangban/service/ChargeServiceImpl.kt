/*
 * An IChargeService with no overrides, relying on interface defaults, plus injected WebApi and
 * login fields.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IChargeService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ChargeServiceImpl : IChargeService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
}
