/*
 * Declares a fragment that holds a recommend presenter plus conversation-database, router, check
 * and login services, all assigned from outside after construction. Being lateinit, each throws
 * UninitializedPropertyAccessException if read before injection.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment
import com.beltavik.interfaces.presenter.IRecommendPresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ExcellentFragment : Fragment() {
    @Inject lateinit var recommendPresenter: IRecommendPresenter
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var loginService: ILoginService
}
