/*
 * Implements IConversationService with no overrides of its own and keeps lateinit WebApi, login
 * and ICheckService references for injection.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ConversationServiceImpl : IConversationService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
}
