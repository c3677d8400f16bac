/*
 * Carries five injected references, the conversation, login, WebApi, IOssService and suggest
 * services, and defines nothing else; as lateinit fields they throw if read before being assigned.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IConversationService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import javax.inject.Inject

class SingleCallPresenter {
    @Inject lateinit var conversationService: IConversationService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var suggestService: ISuggestService
}
