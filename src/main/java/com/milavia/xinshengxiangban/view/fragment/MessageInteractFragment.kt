/*
 * Declares a fragment holding a message-interaction presenter in interactPresenter plus router,
 * login, IM and conversation-database services. MessageInteractFragment_MembersInjector writes all
 * five; as lateinit fields, any read before then throws.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.IMessageInteractPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class MessageInteractFragment : Fragment() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var interactPresenter: IMessageInteractPresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var conversationDbService: IConversationDbService
}
