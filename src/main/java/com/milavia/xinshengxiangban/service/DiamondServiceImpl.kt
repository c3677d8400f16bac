/*
 * An IDiamondService relying wholly on interface defaults, with injected WebApi and login fields.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IDiamondService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class DiamondServiceImpl : IDiamondService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
}
