/*
 * Implements IMessageService with no overrides. It only holds an injected WebApi and
 * ILoginService.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IMessageService
import javax.inject.Inject

class MessageServiceImpl : IMessageService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
}
