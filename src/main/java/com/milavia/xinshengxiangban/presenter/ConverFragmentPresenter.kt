/*
 * Implements IConverFragmentPresenter, the only type under which the presenter module binds it,
 * and holds five injected dependencies.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IConverFragmentPresenter
import com.beltavik.interfaces.service.IConversationService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class ConverFragmentPresenter : IConverFragmentPresenter {
    @Inject lateinit var loginService: ILoginService
    /**
     * Bound in the service module to ConversationServiceImpl, which is distinct from the
     * conversation database service.
     */
    @Inject lateinit var conversationService: IConversationService
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi
}
