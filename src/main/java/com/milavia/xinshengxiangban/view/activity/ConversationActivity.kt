package com.`milavia`.xinshengxiangban.view.activity

import com.`milavia`.xinshengxiangban.presenter.ConversationPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.IInsideMsgService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ConversationActivity : CommonActivity() {
    @Inject lateinit var conversationPresenter: ConversationPresenter
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var insideMsgService: IInsideMsgService
    @Inject lateinit var imService: IImService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var webApi: WebApi
}
