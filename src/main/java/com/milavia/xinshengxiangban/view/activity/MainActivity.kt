package com.`milavia`.xinshengxiangban.view.activity

import com.`milavia`.xinshengxiangban.presenter.MainPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IFloatingWindowService
import com.beltavik.interfaces.service.IInsideMsgService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IMessageService
import com.beltavik.interfaces.service.INotificationService
import com.beltavik.interfaces.service.IPopupService
import com.beltavik.interfaces.service.IRiskService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class MainActivity : CommonActivity() {
    @Inject lateinit var riskService: IRiskService
    @Inject lateinit var mainPresenter: MainPresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var notificationService: INotificationService
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var messageService: IMessageService
    @Inject lateinit var checkService: ICheckService
    @Inject lateinit var floatingWindowService: IFloatingWindowService
    @Inject lateinit var insideMsgService: IInsideMsgService
    @Inject lateinit var popupService: IPopupService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
}
