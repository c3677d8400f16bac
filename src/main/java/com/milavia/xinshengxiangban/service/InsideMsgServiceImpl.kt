/*
 * Implements IInsideMsgService without overriding anything. It only holds a WebApi, an IOssService
 * and an ILoginService, which are set by field injection rather than by a constructor.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IInsideMsgService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class InsideMsgServiceImpl : IInsideMsgService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var loginService: ILoginService
}
