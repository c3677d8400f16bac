/*
 * Holds the conversation-database, IM, login and web API services, plus a field of its own
 * MessagePresenter type; all are lateinit and throw if read before injection.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class MessagePresenter {
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var messagePresenter: MessagePresenter
    @Inject lateinit var imService: IImService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
}
