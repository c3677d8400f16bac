/*
 * Declares a fragment that only carries seven injected dependencies. Its presenter is the concrete
 * MessagePresenter class from this app's presenter package, not an interface from
 * com.beltavik.interfaces.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.milavia.xinshengxiangban.presenter.MessagePresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.INotificationService
import javax.inject.Inject

class MessageFragment : Fragment() {
    /**
     * The field is typed as the class itself, so injection must supply a MessagePresenter or a
     * subclass of it.
     */
    @Inject lateinit var messagePresenter: MessagePresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var notificationService: INotificationService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var imService: IImService
}
